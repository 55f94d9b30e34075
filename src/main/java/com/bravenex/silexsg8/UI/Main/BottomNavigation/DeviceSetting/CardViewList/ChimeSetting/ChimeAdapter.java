/*
 * Binds chime settings to list rows and opens an edit dialog when a row is tapped. Each row shows
 * the delay text, the chime zone's name, the trigger mode, a bypass icon, and a highlight when the
 * setting is marked changed. All rows share one zone list. That list goes unchanged to
 * DialogCustom together with the presenter, so edits made in the dialog return through
 * ChimePresenter.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChimeSetting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Dialog.DialogCustom;
import com.bravenex.silexsg8.Model.SmsDataModel.ChimeSettingModel;
import com.bravenex.silexsg8.Model.SmsDataModel.ZoneSettingModel;
import com.bravenex.silexsg8.R;

import java.util.List;

public class ChimeAdapter extends RecyclerView.Adapter<ChimeAdapter.ChimeViewHolder> {

    private List<ChimeSettingModel> modelList;
    /**
     * Zone settings are read by position in bindSensor. It checks entries 0 to 4 in order, so the
     * list needs five entries unless an earlier entry is the chime zone.
     */
    private List<ZoneSettingModel> zoneModelList;
    private Context context;
    private ChimeContract.Presenter presenter;

    public ChimeAdapter(Context context, ChimeContract.Presenter presenter, List<ChimeSettingModel> modelList, List<ZoneSettingModel> zoneModelList) {
        this.modelList = modelList;
        this.context = context;
        this.presenter = presenter;
        this.zoneModelList = zoneModelList;
    }


    public class ChimeViewHolder extends RecyclerView.ViewHolder {

        private View llChime;
        private TextView tvMode, tvDelayTime, tvZoneName;
        private ImageView ivStatus;

        public ChimeViewHolder(View itemView) {
            super(itemView);

            llChime = itemView.findViewById(R.id.llChime_iChime);
            tvMode = itemView.findViewById(R.id.tvMode_iChime);
            tvDelayTime = itemView.findViewById(R.id.tvDelayTime_iChime);
            ivStatus = itemView.findViewById(R.id.ivStatus_iChime);
            tvZoneName = itemView.findViewById(R.id.tvZoneName_iChime);

        }

        public void bindSensor(final ChimeSettingModel model, int position) {

            // Delay codes 0 to 5 map to 5, 10, 15, 20, 30 and 45 seconds. Any other code leaves
            // the previous text in place.
            switch (model.getDelayTimeValue()) {

                case 0:
                    tvDelayTime.setText("05Sec");
                    break;
                case 1:
                    tvDelayTime.setText("10Sec");
                    break;
                case 2:
                    tvDelayTime.setText("15Sec");
                    break;
                case 3:
                    tvDelayTime.setText("20Sec");
                    break;
                case 4:
                    tvDelayTime.setText("30Sec");
                    break;
                case 5:
                    tvDelayTime.setText("45Sec");
                    break;
            }

            int index = 4;

            // Picks the first of the first five zones that is flagged as the chime zone. For
            // example, if only entry 2 is flagged, index becomes 2. If none is flagged, it falls
            // back to entry 0.
            if (zoneModelList.get(0).isChimeZone())
                index = 0;
            else if (zoneModelList.get(1).isChimeZone())
                index = 1;
            else if (zoneModelList.get(2).isChimeZone())
                index = 2;
            else if (zoneModelList.get(3).isChimeZone())
                index = 3;
            else if (zoneModelList.get(4).isChimeZone())
                index = 4;
            else
                index = 0;


            // Shows the zone's nickname, or its number when the nickname is null or empty.
            tvZoneName.setText(zoneModelList.get(index).getNickNameZone() == null || zoneModelList.get(index).getNickNameZone().isEmpty() ? zoneModelList.get(index).getNumber() + "" : zoneModelList.get(index).getNickNameZone());

            // Mode codes 1, 2 and 3 select the open, close and open-and-close trigger labels.
            // Other codes set no text.
            if (model.getChimeMode() == 1) {
                tvMode.setText(context.getResources().getString(R.string.open_trigger));
            } else if (model.getChimeMode() == 2) {
                tvMode.setText(context.getResources().getString(R.string.close_trigger));
            } else if (model.getChimeMode() == 3) {
                tvMode.setText(context.getResources().getString(R.string.open_and_close_trigger));

            }
            if (model.isBypassChime()) {
                ivStatus.setImageResource(R.drawable.cancel_icon);
            } else {
                ivStatus.setImageResource(R.drawable.tick_icon);
            }

            if (model.isChangedItem())
                llChime.setBackgroundColor(context.getResources().getColor(R.color.chaneColor));

            llChime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dialog receives this row's model object itself, along with the whole
                    // zone list.
                    new DialogCustom(context).dialogChimeSetting(presenter, model, zoneModelList);

                }
            });
        }
    }

    @Override
    public ChimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ChimeViewHolder(inflater.inflate(R.layout.item_chime, parent, false));
    }

    @Override
    public void onBindViewHolder(ChimeViewHolder viewHolder, int position) {
        viewHolder.bindSensor(modelList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView therefore reuses a
     * holder only for the row it was first created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
