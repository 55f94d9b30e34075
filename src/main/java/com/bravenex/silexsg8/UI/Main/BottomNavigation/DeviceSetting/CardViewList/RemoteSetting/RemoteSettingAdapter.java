/*
 * Binds a list of remote settings to rows that show each remote's number and nickname. A row is
 * tinted when its remote is marked changed, and a tap opens an edit dialog. The list and the
 * presenter come from the activity. The adapter reads the list by position and never changes it,
 * and passes the presenter to the dialog along with the tapped remote.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.RemoteSetting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Dialog.DialogCustom;
import com.bravenex.silexsg8.Model.SmsDataModel.RemoteSettingModel;
import com.bravenex.silexsg8.R;

import java.util.List;

public class RemoteSettingAdapter extends RecyclerView.Adapter<RemoteSettingAdapter.RemoteSettingViewHolder> {
    private List<RemoteSettingModel> remoteSettingModelList;
    private Context context;
    private RemoteSettingContract.Presenter presenter;

    public RemoteSettingAdapter(Context context,RemoteSettingContract.Presenter presenter, List<RemoteSettingModel> remoteSettingModelList) {
        this.remoteSettingModelList = remoteSettingModelList;
        this.context = context;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RemoteSettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemoteSettingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remote_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RemoteSettingViewHolder remoteSettingViewHolder, int position) {
        remoteSettingViewHolder.bindRemote(remoteSettingModelList.get(position));
    }

    @Override
    public int getItemCount() {
        return remoteSettingModelList.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class RemoteSettingViewHolder extends RecyclerView.ViewHolder {
        private View llRemote;
        private TextView tvRemoteNumber;
        private TextView tvRemoteNickName;
        private ImageView ivRemote;

        public RemoteSettingViewHolder(@NonNull View itemView) {
            super(itemView);
            llRemote = itemView.findViewById(R.id.llRemote_itemRemoteSetting);
            tvRemoteNumber = itemView.findViewById(R.id.tvRemoteNumber_itemRemoteSetting);
            tvRemoteNickName = itemView.findViewById(R.id.tvRemoteNickName_itemRemoteSetting);
            ivRemote = itemView.findViewById(R.id.ivRemote_itemRemoteSetting);
        }

        public void bindRemote(final RemoteSettingModel remoteSettingModel) {
            // String.valueOf is needed because setText with an int would be read as a string
            // resource id.
            tvRemoteNumber.setText(String.valueOf(remoteSettingModel.getNumber()));
            tvRemoteNickName.setText(remoteSettingModel.getNicknameRemote());
            // Rows not marked changed keep the background their layout gives them.
            if (remoteSettingModel.isChangedItem()){
                llRemote.setBackgroundColor(context.getResources().getColor(R.color.chaneColor));
            }


            // The listener captures this row's model, so the dialog works on that exact object.
            // Changes the presenter makes to it in place show up in this adapter's list.
            llRemote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DialogCustom(context).dialogChangeRemoteSetting(presenter,remoteSettingModel);
                }
            });
        }
    }
}
