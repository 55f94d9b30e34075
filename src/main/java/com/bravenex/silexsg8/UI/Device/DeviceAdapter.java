/*
 * Shows the stored devices as rows of a RecyclerView, each inflated from item_device_list and
 * filled with its 1-based position, an icon chosen from the device's icon code, its name and a
 * model label. Every bind also plays the R.anim.list animation on the row. Tapping a row saves
 * that device's id to shared preferences and opens MainActivity. The remove and edit icons open
 * dialogs that get the presenter and the row's DeviceModel, so any change they make goes back
 * through the presenter.
 */
package com.bravenex.silexsg8.UI.Device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.Dialog.DialogCustom;
import com.bravenex.silexsg8.Helper.Logger;
import com.bravenex.silexsg8.Model.DeviceModel;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Main.MainActivity;

import java.util.List;
import java.util.Random;

/**
 * Reads its rows from the list passed to the constructor, so the row count and each bound row
 * reflect that list's contents at the time RecyclerView asks for them.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {

    /**
     * Used to load the row animation and to build the dialogs. The edit dialog casts it to
     * DeviceActivity.
     */
    private Context context;
    private List<DeviceModel> deviceModelList;
    private int lastPosition = -1;
    /**
     * Handed to both dialogs so they can call back into the presenter to remove or update a
     * device.
     */
    private DeviceContract.Presenter presenter;
    private static final int FADE_DURATION = 500;


    public DeviceAdapter(Context context, DeviceContract.Presenter presenter, List<DeviceModel> deviceModelList) {
        this.context = context;
        this.presenter = presenter;
        this.deviceModelList = deviceModelList;
    }

    @Override
    public DeviceAdapter.DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceAdapter.DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_list, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceAdapter.DeviceViewHolder holder, int position) {
        // The position is passed along only to number the row.
        holder.bindDevice(deviceModelList.get(position), position);
        // This runs on every bind, so a row that is rebound while scrolling plays the animation
        // again.
        setAnimation(holder.itemView);
    }

    @Override
    public int getItemCount() {
        return deviceModelList.size();
    }

    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(FADE_DURATION);
        view.startAnimation(anim);
    }

    private void setScaleAnimation(View view) {
        ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(FADE_DURATION);
        view.startAnimation(anim);
    }

    private void setAnimation1(View viewToAnimate, int position) {
        ScaleAnimation anim = new ScaleAnimation(
                0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(new Random().nextInt(501));//to make duration random number between [0,501)
        viewToAnimate.startAnimation(anim);
        lastPosition = position;

    }

    private void setAnimation(View viewToAnimate) {
        // Loaded fresh on each call, so each row gets its own Animation instance.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.list);
        viewToAnimate.startAnimation(animation);
    }

    /**
     * Inner (non-static) class, so its click handlers can reach the adapter's context and
     * presenter.
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llDevice;
        private TextView tvDeviceNumber, tvDeviceName, tvDeviceModel;
        private ImageView ivRemoveDevice, ivEditDevice, ivDeviceIcon;

        public DeviceViewHolder(View itemView) {
            super(itemView);

            // All view lookups happen once per holder. A recycled holder reuses them and only
            // bindDevice changes their content.
            llDevice = itemView.findViewById(R.id.llDevice_iDeviceList);
            tvDeviceNumber = itemView.findViewById(R.id.tvDeviceNumber_iDeviceList);
            tvDeviceName = itemView.findViewById(R.id.tvDeviceName_iDeviceList);
            tvDeviceModel = itemView.findViewById(R.id.tvDeviceModel_iDeviceList);
            ivRemoveDevice = itemView.findViewById(R.id.ivRemoveDevice_iDeviceList);
            ivEditDevice = itemView.findViewById(R.id.ivEditDevice_iDeviceList);
            ivDeviceIcon = itemView.findViewById(R.id.ivDeviceIcon_iDeviceList);
        }

        public void bindDevice(final DeviceModel deviceModel, int listPosition) {
            // Positions are 0-based, so the first row (position 0) shows "1".
            tvDeviceNumber.setText(String.valueOf((listPosition + 1)));

            // Only icon codes 1 to 5 set an image. For any other value the ImageView keeps the
            // drawable it already had.
            switch (deviceModel.getIcon()) {
                case 1:
                    ivDeviceIcon.setImageResource(R.drawable.ic_device_factory);
                    break;
                case 2:
                    ivDeviceIcon.setImageResource(R.drawable.ic_device_home);
                    break;
                case 3:
                    ivDeviceIcon.setImageResource(R.drawable.ic_device_office);
                    break;
                case 4:
                    ivDeviceIcon.setImageResource(R.drawable.ic_device_shop);
                    break;
                case 5:
                    ivDeviceIcon.setImageResource(R.drawable.ic_device_villa);
                    break;
            }
            tvDeviceName.setText(deviceModel.getDeviceName());

            // Maps the model code to a label: 7 gives sg7, 8 gives sg8, 9 gives sg8_lite, and
            // anything else (for example 0) gives no_name.
            tvDeviceModel.setText(deviceModel.getModel() == 7 ? R.string.sg7 : deviceModel.getModel() == 8 ? R.string.sg8 : deviceModel.getModel() == 9 ? R.string.sg8_lite : R.string.no_name);

            // Listeners are set again on every bind, so a recycled row always acts on the
            // DeviceModel it was bound to last, which each closure captures through the final
            // parameter.
            ivRemoveDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DialogCustom(context).dialogPasswordForRemoveDevice(presenter, deviceModel);
                }
            });

            llDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.verbose(String.valueOf(deviceModel.getId()));
                    // The id is written before MainActivity is started, so the selection is
                    // already saved when the new screen opens.
                    SharedPreferenceMethod.setDeviceId(context, deviceModel.getId());
                    CommonMethod.intentActivity(context, MainActivity.class);
                }
            });

            ivEditDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This cast requires the adapter to have been built with a DeviceActivity as
                    // its context. Any other Context throws ClassCastException when the edit icon
                    // is tapped.
                    new DialogCustom(context).dialogChangeDeviceSetting((DeviceActivity) context, presenter, deviceModel);
                }
            });

        }
    }
}
