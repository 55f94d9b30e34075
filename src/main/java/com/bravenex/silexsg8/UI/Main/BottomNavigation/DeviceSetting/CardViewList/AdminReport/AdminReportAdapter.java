/*
 * Renders one row per admin report model. Each row shows a 1-based row number, a report title
 * chosen from the model's number, and four admin cells shaded green where the model's flag is set.
 * Tapping a row opens an edit dialog wired to the presenter, except on device model 7. On model 9
 * the third and fourth admin cells are hidden. The context passed in serves both for resources and
 * for the shared-preference model lookups made on every bind and every click.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.CardViewList.AdminReport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Dialog.DialogCustom;
import com.bravenex.silexsg8.Model.SmsDataModel.AdminReportModel;
import com.bravenex.silexsg8.R;

import java.util.List;

public class AdminReportAdapter extends RecyclerView.Adapter<AdminReportAdapter.AdminReportViewHolder> {

    private Context context;
    private List<AdminReportModel> adminReportModelList;
    private AdminReportContract.Presenter presenter;

    public AdminReportAdapter(Context context, AdminReportContract.Presenter presenter, List<AdminReportModel> adminReportModelList) {
        this.context = context;
        this.adminReportModelList = adminReportModelList;
        this.presenter = presenter;
    }

    /**
     * Each row becomes its own view type, so a holder made for one position is never rebound to
     * another. The green shading and hidden cells set in bindAdminReport are never reset, so this
     * keeps them from carrying over to a different row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public AdminReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdminReportAdapter.AdminReportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admin_report, parent, false));
    }

    @Override
    public void onBindViewHolder(AdminReportViewHolder holder, int position) {
        // The holder receives the adapter position, which becomes both the displayed row number
        // and the number passed to the edit dialog.
        holder.bindAdminReport(adminReportModelList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return adminReportModelList.size();
    }

    /**
     * Holds the views of one item_admin_report row: the clickable report container, the number and
     * title texts, and four admin cells, each made of a layout and a text.
     */
    public class AdminReportViewHolder extends RecyclerView.ViewHolder {

        private View llReport;
        private TextView tvNumber, tvName, tvAdmin1, tvAdmin2, tvAdmin3, tvAdmin4;
        private ConstraintLayout clAdmin1, clAdmin2, clAdmin3, clAdmin4;

        public AdminReportViewHolder(View itemView) {
            super(itemView);

            llReport = itemView.findViewById(R.id.llReport_iAdminReport);
            tvNumber = (TextView) itemView.findViewById(R.id.tvNumber_iAdminReport);
            tvName = (TextView) itemView.findViewById(R.id.tvName_iAdminReport);
            clAdmin1 = (ConstraintLayout) itemView.findViewById(R.id.clAdmin1_iAdminReport);
            clAdmin2 = (ConstraintLayout) itemView.findViewById(R.id.clAdmin2_iAdminReport);
            clAdmin3 = (ConstraintLayout) itemView.findViewById(R.id.clAdmin3_iAdminReport);
            clAdmin4 = (ConstraintLayout) itemView.findViewById(R.id.clAdmin4_iAdminReport);
            tvAdmin1 = (TextView) itemView.findViewById(R.id.tvAdmin1_iAdminReport);
            tvAdmin2 = (TextView) itemView.findViewById(R.id.tvAdmin2_iAdminReport);
            tvAdmin3 = (TextView) itemView.findViewById(R.id.tvAdmin3_iAdminReport);
            tvAdmin4 = (TextView) itemView.findViewById(R.id.tvAdmin4_iAdminReport);
        }

        public void bindAdminReport(final AdminReportModel adminReportModel, int position) {
            // The row number is position plus one, not the report number. On model 9 the presenter
            // removes items before display, so the row at position 9 shows 10 but holds the item
            // that was at index 11 before those removals.
            tvNumber.setText(String.valueOf(position + 1));

            // Final so that the click listener below can pass the same string resource to the
            // dialog.
            final int reportName;

            // Report numbers 0 to 13 each map to their own title. Any other number, such as 14 or
            // a negative value, falls to the generic new-report title.
            switch (adminReportModel.getNumber()){
                case 0:
                    reportName = R.string.alarm_sms_report_name;
                    break;
                case 1:
                    reportName = R.string.alarm_call_report_name;
                    break;
                case 2:
                    reportName = R.string.power_battery_report_name;
                    break;
                case 3:
                    reportName = R.string.admin_commands_report_name;
                    break;
                case 4:
                    reportName = R.string.remote_commands_report_name;
                    break;
                case 5:
                    reportName = R.string.sim_card_credit_reminder_report_name;
                    break;
                case 6:
                    reportName = R.string.setup_change_report_name;
                    break;
                case 7:
                    reportName = R.string.bypass_detect_report_name;
                    break;
                case 8:
                    reportName = R.string.wls_low_battery_report_name;
                    break;
                case 9:
                    reportName = R.string.tel_line_cut_off;
                    break;
                case 10:
                    reportName = R.string.aux_power;
                    break;
                case 11:
                    reportName = R.string.spk_cut_off;
                    break;
                case 12:
                    reportName = R.string.alarm_cancel;
                    break;
                case 13:
                    reportName = R.string.option_relay_report;
                    break;
                default:
                    reportName = R.string.new_report;
                    break;
            }

            tvName.setText(reportName);

            final boolean admin1 = adminReportModel.isAdmin_1();
            final boolean admin2 = adminReportModel.isAdmin_2();
            final boolean admin3 = adminReportModel.isAdmin_3();
            final boolean admin4 = adminReportModel.isAdmin_4();

            // model 9 only has admins 1 and 2
            if (SharedPreferenceMethod.getModel(context) == 9){
                clAdmin3.setVisibility(View.GONE);
                tvAdmin3.setVisibility(View.GONE);
                tvAdmin4.setVisibility(View.GONE);
                clAdmin4.setVisibility(View.GONE);
            }

            // Each flag only sets the green background and white text; a false flag leaves
            // whatever the inflated layout supplies.
            if (admin1) {
                clAdmin1.setBackground(context.getResources().getDrawable(R.drawable.a_admin_report_back_green));
                tvAdmin1.setTextColor(context.getResources().getColor(R.color.white));
            }
            if (admin2) {
                clAdmin2.setBackground(context.getResources().getDrawable(R.drawable.a_admin_report_back_green));
                tvAdmin2.setTextColor(context.getResources().getColor(R.color.white));
            }
            if (admin3) {
                clAdmin3.setBackground(context.getResources().getDrawable(R.drawable.a_admin_report_back_green));
                tvAdmin3.setTextColor(context.getResources().getColor(R.color.white));
            }
            if (admin4) {
                clAdmin4.setBackground(context.getResources().getDrawable(R.drawable.a_admin_report_back_green));
                tvAdmin4.setTextColor(context.getResources().getColor(R.color.white));
            }

            llReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On device model 7 taps are ignored, so report settings cannot be edited from
                    // this list.
                    if (SharedPreferenceMethod.getModel(context) == 7){
                        return;
                    }

                    DialogCustom dialogCustom = new DialogCustom(context);
                    // The dialog receives the presenter, the model and the resolved title
                    // resource; the last argument is the same 1-based row number shown in
                    // tvNumber.
                    dialogCustom.dialogChangeAdminReportSetting(presenter, adminReportModel, reportName, position + 1);
                }
            });
        }
    }
}
