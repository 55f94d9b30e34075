/*
 * RecyclerView adapter that renders each RelaySettingModel as a row showing its position number,
 * nickname, icon, mode and mode value, with a highlight for rows marked as changed. Rows are bound
 * by the inner view holder, and tapping a row opens the relay edit dialog with the shared
 * presenter and the device model code passed in by the activity, so edits flow back through the
 * presenter.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RelaySetting;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Dialog.DialogCustom;
import com.bravenex.silexsg8.Enum.DatabaseEnum.RelayEnum;
import com.bravenex.silexsg8.Model.SmsDataModel.RelaySettingModel;
import com.bravenex.silexsg8.R;

import java.util.List;

public class RelayAdapter extends RecyclerView.Adapter<RelayAdapter.RelayViewHolder> {

    private Context context;
    private RelayContract.Presenter presenter;
    /**
     * Device model code chosen by the presenter; it is only forwarded to the edit dialog.
     */
    private int deviceModel;

    private List<RelaySettingModel> list;

    public RelayAdapter(Context context, RelayContract.Presenter presenter, List<RelaySettingModel> modelList,int deviceModel) {
        this.list = modelList;
        this.context = context;
        this.presenter = presenter;
        this.deviceModel = deviceModel;
    }

    @NonNull
    @Override
    public RelayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RelayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_relay, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RelayViewHolder holder, int position) {
        holder.bindSensor(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Returning the position makes every row its own view type, so a holder is only recycled for
     * the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class RelayViewHolder extends RecyclerView.ViewHolder {


        private TextView tvName, tvRelayNumber, tvRelayMode,tvRelayValue;
        private ImageView ivRelay;
        private View llRelay;


        public RelayViewHolder(@NonNull View itemView) {
            super(itemView);

            llRelay = itemView.findViewById(R.id.llRelay_iRelay);

            tvName = itemView.findViewById(R.id.tvName_iRelay);
            tvRelayNumber = itemView.findViewById(R.id.tvRelayNumber_iRelay);
            ivRelay = itemView.findViewById(R.id.ivRelay_iRelay);
            tvRelayMode = itemView.findViewById(R.id.tvRelayMode_iRelay);
            tvRelayValue = itemView.findViewById(R.id.tvRelayValue_iRelay);
        }


        public void bindSensor(final RelaySettingModel model, int position) {

            // The displayed number is the list index plus one, not the model's relay number, so a
            // shortened single-item list always shows 1.
            tvRelayNumber.setText(String.valueOf(position + 1));
            tvName.setText(model.getNicknameRelay());

            // Rows carrying the changed flag get a yellow background; all others get light grey.
            if (model.isChangedItem()) {
                llRelay.setBackgroundColor(Color.parseColor("#ffcc00"));
            } else {
                llRelay.setBackgroundColor(Color.parseColor("#f3f3f3"));
            }

            // Icon code 1 selects the lamp image; every other value falls back to the door image.
            if (model.getIconNum() == 1) {
                ivRelay.setImageResource(R.drawable.lamp_icon);
            } else {
                ivRelay.setImageResource(R.drawable.door_icon_3);
            }

            // Modes are matched against RelayEnum integer values; a mode matching none of the four
            // leaves both text views as they were.
            if (model.getRelayMode() == RelayEnum.DISABLE.getIntValue()) {
                tvRelayMode.setText(context.getResources().getString(R.string.disable));
                tvRelayValue.setText("-");
            } else if (model.getRelayMode() == RelayEnum.ON_OFF.getIntValue()) {
                tvRelayMode.setText(context.getResources().getString(R.string.on_off));
                tvRelayValue.setText("-");
            } else if (model.getRelayMode() == RelayEnum.PULSE.getIntValue()) {
                tvRelayMode.setText(R.string.pulse);
                // The stored pulse index selects a display string: 0 shows 0.2, 5 shows 1, 9 shows
                // 2.5; an index outside 0 to 9 leaves the value text untouched.
                if (model.getPulseTimeValue() == 0){
                    tvRelayValue.setText("0.2");
                }else if(model.getPulseTimeValue() == 1){
                    tvRelayValue.setText("0.3");
                }else if(model.getPulseTimeValue() == 2){
                    tvRelayValue.setText("0.4");
                }else if(model.getPulseTimeValue() == 3){
                    tvRelayValue.setText("0.6");
                }else if(model.getPulseTimeValue() == 4){
                    tvRelayValue.setText("0.8");
                }else if(model.getPulseTimeValue() == 5){
                    tvRelayValue.setText("1");
                }else if(model.getPulseTimeValue() == 6){
                    tvRelayValue.setText("1.2");
                }else if(model.getPulseTimeValue() == 7){
                    tvRelayValue.setText("1.5");
                }else if(model.getPulseTimeValue() == 8){
                    tvRelayValue.setText("2");
                }else if(model.getPulseTimeValue() == 9){
                    tvRelayValue.setText("2.5");
                }
            } else if (model.getRelayMode() == RelayEnum.TIMER.getIntValue()) {
                tvRelayMode.setText(context.getResources().getString(R.string.timer));
                // Each timer part is left-padded to two digits when its decimal form is one
                // character, so hour 5, minute 30, second 0 becomes 05:30:00; parts of three or
                // more digits pass through unchanged.
                StringBuilder nhour;
                if (String.valueOf(model.getHourTimer()).length() == 1) {
                    nhour = new StringBuilder(String.valueOf(model.getHourTimer()));
                    nhour.insert(0, "0");
                } else {
                    nhour = new StringBuilder(String.valueOf(model.getHourTimer()));
                }
                StringBuilder nminute;
                if (String.valueOf(model.getMinuteTimer()).length() == 1) {
                    nminute = new StringBuilder(String.valueOf(model.getMinuteTimer()));
                    nminute.insert(0, "0");
                } else {
                    nminute = new StringBuilder(String.valueOf(model.getMinuteTimer()));
                }
                StringBuilder nseconde;
                if (String.valueOf(model.getSecondTimer()).length() == 1) {
                    nseconde = new StringBuilder(String.valueOf(model.getSecondTimer()));
                    nseconde.insert(0, "0");
                } else {
                    nseconde = new StringBuilder(String.valueOf(model.getSecondTimer()));
                }
                tvRelayValue.setText(nhour + ":" + nminute + ":" + nseconde);
            }


            // The listener captures this row's model and passes it, with the presenter and device
            // model code, to the relay dialog.
            llRelay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DialogCustom(context).dialogRelay(presenter,model,deviceModel);
                }
            });

        }
    }
}
