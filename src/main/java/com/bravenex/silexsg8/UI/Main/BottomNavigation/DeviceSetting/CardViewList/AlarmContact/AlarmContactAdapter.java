/*
 * Renders one row per alarm contact and pairs each contact with the call and SMS settings at the
 * same index in two parallel lists. Each row shows its 1-based number, name and phone number, a
 * tick or cross for call and for SMS, and a remove icon for active contacts. Taps open
 * DialogCustom dialogs that receive the presenter and the row's models, so edits and removals go
 * to the presenter, not through the adapter. The adapter keeps the lists it was given rather than
 * copying them, so later changes to them show up after the activity calls notifyDataSetChanged.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AlarmContact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Dialog.DialogCustom;
import com.bravenex.silexsg8.Model.SmsDataModel.AlarmContactModel;
import com.bravenex.silexsg8.Model.SmsDataModel.CallNumberModel;
import com.bravenex.silexsg8.Model.SmsDataModel.SmsNumberModel;
import com.bravenex.silexsg8.R;

import java.util.List;

public class AlarmContactAdapter extends RecyclerView.Adapter<AlarmContactAdapter.AlarmContactViewHolder> {

    private List<AlarmContactModel> alarmContactModelList;
    private List<CallNumberModel> callNumberModelList;
    private List<SmsNumberModel> smsNumberModelList;
    private Context context;
    private AlarmContactContract.Presenter presenter;

    public AlarmContactAdapter(Context context, AlarmContactContract.Presenter presenter, List<AlarmContactModel> alarmContactModels, List<CallNumberModel> callNumberModels, List<SmsNumberModel> smsNumberModels) {
        this.alarmContactModelList = alarmContactModels;
        this.callNumberModelList = callNumberModels;
        this.smsNumberModelList = smsNumberModels;
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public AlarmContactAdapter.AlarmContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlarmContactAdapter.AlarmContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(AlarmContactAdapter.AlarmContactViewHolder holder, int position) {

        // All three lists are indexed with the same position, but getItemCount counts only the
        // alarm contact list. The call and SMS lists must therefore be at least as long as the
        // alarm contact list, or get throws IndexOutOfBoundsException.
        holder.bindSensor(alarmContactModelList.get(position), callNumberModelList.get(position), smsNumberModelList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return alarmContactModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position. For example, the holder built for row 3 is never
        // rebound to row 4.
        return position;
    }

    public class AlarmContactViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName, tvNumber, tvPhoneNumber;
        private ImageView ivCallStatus, ivSmsStatus,ivRemoveDevice;
        private View llAlarmContact;

        public AlarmContactViewHolder(View itemView) {
            super(itemView);
            llAlarmContact = itemView.findViewById(R.id.llAlarmContact_iAlarmContact);
            tvName = itemView.findViewById(R.id.tvName_iAlarmContact);
            tvNumber = itemView.findViewById(R.id.tvNumber_iAlarmContact);
            tvPhoneNumber = itemView.findViewById(R.id.tvPhoneNumber_iAlarmContact);
            ivCallStatus = itemView.findViewById(R.id.ivCallStatus_iAlarmContact);
            ivSmsStatus = itemView.findViewById(R.id.ivSmsStatus_iAlarmContact);
            ivRemoveDevice = itemView.findViewById(R.id.ivRemoveDevice_iAlarmContact);
        }

        public void bindSensor(final AlarmContactModel alarmContactModel, CallNumberModel callNumberModel, SmsNumberModel smsNumberModel, int position) {
            // Rows are numbered from one, so position 0 shows "1".
            tvNumber.setText(String.valueOf(position + 1));

            // Active contacts with a null or empty nickname get a placeholder name. Inactive
            // contacts show their nickname as it is, even when it is null or empty.
            if (alarmContactModel.isAlarmContactStatus()){
                if (alarmContactModel.getAlarmContactNickName() == null || alarmContactModel.getAlarmContactNickName().isEmpty()){
                    tvName.setText(R.string.alarm_contact_no_name);
                }else {
                    tvName.setText(alarmContactModel.getAlarmContactNickName());
                }
            }else {
                tvName.setText(alarmContactModel.getAlarmContactNickName());
            }

            // For inactive contacts the remove icon is made INVISIBLE rather than GONE, so it
            // keeps its space in the row layout, and it is also disabled.
            if (alarmContactModel.isAlarmContactStatus()){

                ivRemoveDevice.setVisibility(View.VISIBLE);
                ivRemoveDevice.setEnabled(true);
            }else {
                ivRemoveDevice.setVisibility(View.INVISIBLE);
                ivRemoveDevice.setEnabled(false);
            }

            tvPhoneNumber.setText(alarmContactModel.getAlarmContactPhoneNumber());

            // Only rows whose model is flagged as changed get the highlight color here.
            if (alarmContactModel.isChangedItem())
                llAlarmContact.setBackgroundColor(context.getResources().getColor(R.color.chaneColor));

            // The call and SMS icons come from the paired models at the same index, not from the
            // alarm contact itself.
            if (callNumberModel.isCallNumberStatus())
                ivCallStatus.setImageResource(R.drawable.tick_icon);
            else
                ivCallStatus.setImageResource(R.drawable.cancel_icon);
            if (smsNumberModel.isSmsNumberStatus())
                ivSmsStatus.setImageResource(R.drawable.tick_icon);
            else
                ivSmsStatus.setImageResource(R.drawable.cancel_icon);

            // The listener captures this row's three models, so the dialog receives the same
            // objects that the adapter's lists hold.
            llAlarmContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DialogCustom(context).dialogAlarmContact(presenter,alarmContactModel,callNumberModel,smsNumberModel);
                }
            });

            // When the stored model value is 7, the remove icon is set to GONE, which overrides
            // the visibility chosen above. The click listener below is still attached.
            if (SharedPreferenceMethod.getModel(context)==7) {
                ivRemoveDevice.setVisibility(View.GONE);

            }
            ivRemoveDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removal goes through a confirmation dialog that receives the presenter and
                    // this contact's model.
                    new DialogCustom(context).dialogAlarmContactRemove(presenter, alarmContactModel);
                }
            });
        }
    }
}
