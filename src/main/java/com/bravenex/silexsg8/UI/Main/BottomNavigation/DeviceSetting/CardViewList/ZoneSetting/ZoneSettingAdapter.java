/*
 * Renders one row per zone setting, showing its number, nickname, zone type and icons for chime
 * mode, current open or closed state and bypass. The zone type comes from each model's binary
 * string, read from index 4 onward. A type of "000" overrides all three icons with the none icon.
 * Rows with unsynced changes get a highlight background, and tapping a row opens the zone edit
 * dialog with the shared presenter and hardware record.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ZoneSetting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Dialog.DialogCustom;
import com.bravenex.silexsg8.Model.SmsDataModel.HardwareModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.R;

import java.util.List;

public class ZoneSettingAdapter extends RecyclerView.Adapter<ZoneSettingAdapter.ZoneSettingViewHolder> {

    /**
     * Held as passed in, not copied; getItemCount and binding read it directly, so
     * notifyDataSetChanged reflects changes made to this same list.
     */
    private List<ZoneSettingModel> modelList;
    private Context context;
    private ZoneSettingContract.Presenter presenter;
    private HardwareModel hardwareModel;

    public ZoneSettingAdapter(Context context, ZoneSettingContract.Presenter presenter,
                              List<ZoneSettingModel> modelList, HardwareModel hardwareModel) {
        this.modelList = modelList;
        this.context = context;
        this.presenter = presenter;
        this.hardwareModel = hardwareModel;
    }

    @Override
    public ZoneSettingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ZoneSettingViewHolder(LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.item_zone_setting, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ZoneSettingViewHolder holder, int position) {
        final ZoneSettingModel model = modelList.get(position);
        holder.bindSensor(model, position);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position; state left by an earlier bind, such as the highlight or a
     * hidden chime icon, stays on that row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ZoneSettingViewHolder extends RecyclerView.ViewHolder {

        private View llSensor;
        private TextView tvNumber, tvName, tvType;
        private ImageView ivZoneState, ivChimeMode, ivBypassZone;

        public ZoneSettingViewHolder(View itemView) {
            super(itemView);
            llSensor = itemView.findViewById(R.id.llZone_iZoneSetting);
            tvNumber = itemView.findViewById(R.id.tvNumber_iZoneSetting);
            tvName = itemView.findViewById(R.id.tvName_iZoneSetting);
            tvType = itemView.findViewById(R.id.tvType_iZoneSetting);
            ivZoneState = itemView.findViewById(R.id.ivZoneState_iZoneSetting);
            ivChimeMode = itemView.findViewById(R.id.ivChimeMode_iZoneSetting);
            ivBypassZone = itemView.findViewById(R.id.ivBypassZone_iZoneSetting);
        }

        public void bindSensor(final ZoneSettingModel model, int position) {
            // Shown numbers are 1-based list positions, not model.getNumber(); position 0 shows
            // "1".
            tvNumber.setText(String.valueOf(position + 1));
            tvName.setText(model.getNickNameZone() == null ? "" : model.getNickNameZone());

            // When the stored device model equals 9 the chime icon is hidden entirely instead of
            // showing a tick or a cross.
            if (SharedPreferenceMethod.getModel(context) == 9) {
                ivChimeMode.setVisibility(View.GONE);
            } else if (model.isChimeZone()) {
                ivChimeMode.setImageResource(R.drawable.tick_icon);
            } else {
                ivChimeMode.setImageResource(R.drawable.cancel_icon);
            }

            if (!model.isStateNow()) {
                ivZoneState.setImageResource(R.drawable.ic_zone_close);
            } else {
                ivZoneState.setImageResource(R.drawable.ic_zone_open);
            }

            if (model.isBypassZone()) {
                ivBypassZone.setImageResource(R.drawable.tick_icon);
            } else {
                ivBypassZone.setImageResource(R.drawable.cancel_icon);
            }

            // The binary string must have at least 4 characters or substring throws; e.g.
            // "0110101" gives "101", shown as entry. A value that matches none of the eight
            // patterns leaves tvType as it was.
            String type = model.getZoneSettingBinary().substring(4);

            // This check runs after the icon choices above, so type "000" replaces all three icons
            // with the none icon whatever the chime, state or bypass values are.
            if (type.equals("000")) {
                tvType.setText(context.getResources().getString(R.string.none));
                ivBypassZone.setImageResource(R.drawable.ic_none);
                ivZoneState.setImageResource(R.drawable.ic_none);
                ivChimeMode.setImageResource(R.drawable.ic_none);
            } else if (type.equals("001")) {
                tvType.setText(context.getResources().getString(R.string.away));
            } else if (type.equals("010")) {
                tvType.setText(context.getResources().getString(R.string.stay));
            } else if (type.equals("011")) {
                tvType.setText(context.getResources().getString(R.string.tamper));
            } else if (type.equals("100")) {
                tvType.setText(context.getResources().getString(R.string.fire));
            } else if (type.equals("101")) {
                tvType.setText(context.getResources().getString(R.string.entry));
            } else if (type.equals("110")) {
                tvType.setText(context.getResources().getString(R.string.panic));
            } else if (type.equals("111")) {
                tvType.setText(context.getResources().getString(R.string.mute_panic));
            }

            // Only sets the highlight; nothing here resets it when isChangedItem is false.
            if (model.isChangedItem()) {
                llSensor.setBackgroundColor(context.getResources().getColor(R.color.chaneColor));
            }

            llSensor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on each tap with the model captured at bind time and
                    // the hardware record given to the adapter's constructor.
                    new DialogCustom(context).dialogChangeZoneSetting(presenter, model, hardwareModel);
                }
            });
        }
    }
}
