/*
 * Turns each chirp setting model into a row showing a title, a speaker mode and a volume, each
 * found by comparing model values against ChirpEnum. Device model 9 uses one shared title instead
 * of the arm-state titles. Rows whose model is flagged as changed get a highlight colour, and
 * tapping a row opens the chirp edit dialog with the presenter and that row's model.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.ChirpSetting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Dialog.DialogCustom;
import com.bravenex.silexsg8.Enum.DatabaseEnum.ChirpEnum;
import com.bravenex.silexsg8.Model.SmsDataModel.ChirpSettingModel;
import com.bravenex.silexsg8.R;

import java.util.List;

public class ChirpAdapter  extends RecyclerView.Adapter<ChirpAdapter.ChirpViewHolder> {
    private List<ChirpSettingModel> modelList;
    private Context context;
    private ChirpContract.Presenter presenter;


    /**
     * The list is stored by reference, so the rows show the same model objects the presenter
     * loaded.
     */
    public ChirpAdapter(Context context,ChirpContract.Presenter presenter, List<ChirpSettingModel> modelList) {
        this.modelList = modelList;
        this.context = context;
        this.presenter=presenter;
    }


    @Override
    public ChirpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chirp, parent, false);
        return new ChirpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChirpViewHolder holder, final int position) {
        holder.bindSensor(modelList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class ChirpViewHolder extends RecyclerView.ViewHolder {
        private View llItem;
        private TextView tvTitle,tvMode,tvVolume;

        public ChirpViewHolder(View itemView) {
            super(itemView);

            llItem=itemView.findViewById(R.id.llItem_iChirp);
            tvTitle=itemView.findViewById(R.id.tvTitle_iChirp);
            tvMode=itemView.findViewById(R.id.tvMode_iChirp);
            tvVolume=itemView.findViewById(R.id.tvVolume_iChirp);

        }

        public void bindSensor(final ChirpSettingModel model , int position) {

            // For model 9 the state text is ignored. Otherwise the title comes from matching
            // getChirpState against the string form of four ChirpEnum constants, and an unmatched
            // state leaves the title as inflated.
            if(SharedPreferenceMethod.getModel(context)==9){
                tvTitle.setText(R.string.chirp_item);
            }
            else{
                if(model.getChirpState().equals(ChirpEnum.ARM_AWAY.toString())){
                    tvTitle.setText(R.string.armed_away);
                }
                else if(model.getChirpState().equals(ChirpEnum.ARM_STAY.toString())){
                    tvTitle.setText(R.string.armed_stay);
                }
                else if(model.getChirpState().equals(ChirpEnum.DIS_ARM.toString())){
                    tvTitle.setText(R.string.disarm);
                }
                else if(model.getChirpState().equals(ChirpEnum.ALARMED_REMINDER.toString())){
                    tvTitle.setText(R.string.alarmed_reminder);
                }
            }

            int MODE=Integer.parseInt(String.valueOf(model.getChirpMode()));
            // The mode is compared against six ChirpEnum int values, and a mode that matches none
            // leaves the text unset.
            if(model.getChirpMode()==ChirpEnum.OFF.getIntValue()){
                tvMode.setText(context.getString(R.string.off));
            }
            else if(model.getChirpMode()==ChirpEnum.PANEL_SPEAKER.getIntValue()){
                tvMode.setText(context.getString(R.string.panel_sp));
            }
            else if(model.getChirpMode()==ChirpEnum.SIREN.getIntValue()){
                tvMode.setText(context.getString(R.string.siren));
            }
            else if(model.getChirpMode()==ChirpEnum.SIREN_MAIN_SPEAKER.getIntValue()){
                tvMode.setText(context.getString(R.string.siren_main_speaker));
            }
            else if(model.getChirpMode()==ChirpEnum.ALL.getIntValue()){
                tvMode.setText(context.getString(R.string.all_speaker));
            }
            else if(model.getChirpMode()==ChirpEnum.MATCH_ARM.getIntValue()){
                tvMode.setText(context.getString(R.string.match_arm));
            }

            // Volume maps LOW, MID and HIGH to their labels, and any other value leaves the text
            // unset.
            if(model.getVolume()==ChirpEnum.LOW.getIntValue()){
                tvVolume.setText( context.getResources().getString(R.string.low));
            }
            else if(model.getVolume() ==ChirpEnum.MID.getIntValue()){
                tvVolume.setText( context.getResources().getString(R.string.mid));
            }
            else if(model.getVolume() ==ChirpEnum.HIGH.getIntValue()){
                tvVolume.setText( context.getResources().getString(R.string.high));
            }

            // The background is set only for changed rows. This relies on getItemViewType giving
            // each position its own holder, so a highlighted holder is not reused for another row.
            if(model.isChangedItem()) llItem.setBackgroundColor(context.getResources().getColor(R.color.chaneColor));

            llItem.setOnClickListener(v -> {

                    new DialogCustom(context).dialogChirp(presenter,model);

            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only reuses a
        // holder for the same position. For example, rows 0 and 1 have types 0 and 1 and never
        // share a holder.
        return position;
    }

}
