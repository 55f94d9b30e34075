/*
 * Binds sensor settings to list rows. Each row shows the sensor number, nickname and zone, a
 * status icon, and a highlight when the record is marked changed. A row click opens a change
 * dialog wired to the presenter, so edits go back through the presenter, which then asks the
 * activity to redraw this adapter. The model list is kept by reference as passed in.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.SensorSetting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Dialog.DialogCustom;
import com.bravenex.silexsg8.Model.SmsDataModel.SensorSettingModel;
import com.bravenex.silexsg8.R;

import java.util.List;

public class SensorSettingAdapter extends RecyclerView.Adapter<SensorSettingAdapter
        .SensorSettingViewHolder> {
    private Context context;
    private SensorSettingContract.Presenter presenter;
    private List<SensorSettingModel> modelList;

    public SensorSettingAdapter(Context context, SensorSettingContract.Presenter presenter,
                                List<SensorSettingModel> modelList) {
        this.modelList = modelList;
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public SensorSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new SensorSettingViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sensor_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(SensorSettingViewHolder holder, int position) {
        holder.bindSensor(modelList.get(position));
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class SensorSettingViewHolder extends RecyclerView.ViewHolder {

        private TextView tvNumber, tvName, tvZone;
        private ImageView ivStatus;
        private View llSensor;

        public SensorSettingViewHolder(View itemView) {
            super(itemView);
            llSensor = itemView.findViewById(R.id.llSensor_iSensorSetting);
            tvNumber = itemView.findViewById(R.id.tvNumber_iSensorSetting);
            tvName = itemView.findViewById(R.id.tvName_iSensorSetting);
            tvZone = itemView.findViewById(R.id.tvZone_iSensorSetting);
            ivStatus = itemView.findViewById(R.id.ivStatus_iSensorSetting);
        }

        /**
         * Fills the row from the model: the number and zone are shown as decimal text and the
         * nickname as stored.
         */
        public void bindSensor(final SensorSettingModel model) {
            tvNumber.setText(String.valueOf(model.getNumber()));
            tvName.setText(model.getNicknameSensor());
            tvZone.setText(String.valueOf(model.getBelongToZone()));
            // A bypassed sensor shows the cancel icon; any other sensor shows the tick icon.
            if (model.isByPassSensor()) {
                ivStatus.setImageResource(R.drawable.cancel_icon);
            } else {
                ivStatus.setImageResource(R.drawable.tick_icon);
            }
            // Highlights records that saveSetting marked as changed; the flag is cleared again by
            // setOldMessageArrayForSend or a successful sync.
            if (model.isChangedItem()) {
                llSensor.setBackgroundColor(context.getResources().getColor(R.color.chaneColor));
            }
            // Each bind sets a new click listener that captures this row's model and gives it,
            // with the presenter, to the change dialog.
            llSensor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogCustom dialogCustom = new DialogCustom(context);
                    dialogCustom.dialogChangeSensorSetting(presenter, model);
                }
            });
        }
    }
}
