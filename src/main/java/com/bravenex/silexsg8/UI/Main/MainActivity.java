/*
 * Hosts the main screen: five fragments in a `ViewPager`, steered by a bubble navigation bar.
 * `MainPresenter` decides every tab move and back press. A tap on the bar or a swipe moves the
 * pager, and the page-selected callback passes the new and last positions to `checkChangeSetting`.
 * The presenter answers with `showTab`, which records the accepted position and moves both
 * controls, or with a sync dialog that leaves the previous tab in place. The presenter is attached
 * before the views are looked up, so its first callbacks may only touch the action bar.
 */
package com.bravenex.silexsg8.UI.Main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;
import com.bravenex.silexsg8.Common.CommonMethod;
import com.bravenex.silexsg8.Dialog.DialogCustom;
import com.bravenex.silexsg8.Enum.SnackbarType;
import com.bravenex.silexsg8.R;
import com.bravenex.silexsg8.UI.Base.BaseActivity;
import com.bravenex.silexsg8.UI.Device.DeviceActivity;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.AppSetting.AppSettingFragment;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.DeviceSetting.DeviceSettingFragment;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.Home.HomeFragment;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.SimSetting.SimSettingFragment;
import com.bravenex.silexsg8.UI.Main.BottomNavigation.Support.SupportFragment;
import com.bravenex.silexsg8.UI.Main.Data.MainRepository;

import ir.kmelodi.test.testbubble_navigation.ScreenSlidePagerAdapter;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements MainContract.View {

    /**
     * Holds the last tab accepted through `showTab`. It starts at 0 and is written only there, so
     * page changes are always judged against the last approved tab.
     */
    int lastPosition;
    private View lRoot;
    private int selectedFragment;
    private MainContract.Presenter presenter;
    private Fragment homeFragment;
    private Fragment deviceSettingFragment;
    private Fragment simSettingFragment;
    private Fragment appSettingFragment;
    BubbleNavigationLinearView bubbleNavigationLinearView;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // `attachView` already calls back into `setActionBarTitle`, so the content view must be
        // set first. `lRoot` and the pager are still null at this point.
        presenter = new MainPresenter(new MainRepository(this));
        presenter.attachView(this);

        setupView();
    }

    @Override
    protected void setupView() {
        lRoot = findViewById(R.id.lRoot_mainActivity);

        bubbleNavigationLinearView = findViewById(R.id.bottom_navigation_view_linear);
        setBubbleNavigationFont();

        // Pager and bar stay in sync in both directions. A tap moves the pager here, and the
        // pager's page change returns through the presenter to `showTab`.
        bubbleNavigationLinearView.setNavigationChangeListener(new BubbleNavigationChangeListener() {
            @Override
            public void onNavigationChanged(View view, int position) {
                viewPager.setCurrentItem(position, true);
            }
        });


        // The list order fixes the tab positions, and the presenter treats position 0 (Home)
        // specially for back presses and sync checks.
        ArrayList<Fragment> tabs = new ArrayList<>();
        tabs.add(new HomeFragment());
        tabs.add(new DeviceSettingFragment());
        tabs.add(new SimSettingFragment());
        tabs.add(new AppSettingFragment());
        tabs.add(new SupportFragment());

        ScreenSlidePagerAdapter pagerAdapter =
                new ScreenSlidePagerAdapter(tabs, getSupportFragmentManager());
        viewPager = findViewById(R.id.viewPager_aMain);
        viewPager.setAdapter(pagerAdapter);

        //get position every change page
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is not accepted yet. If the presenter rejects it, for example
                // moving from tab 2 to 3 with unsynced changes, `showTab(2)` moves the pager back.
                // That second page change arrives as `checkChangeSetting(2, 2)`, which takes the
                // plain `showTab` branch without another alert.
                presenter.checkChangeSetting(position, lastPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later `getIntent` returns the one that reopened this
        // activity.
        setIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // `super` is not called, so back never closes the screen directly. The presenter routes it
        // using the bar's active position: on Home it opens `DeviceActivity`, elsewhere it shows
        // the sync alert or returns to Home.
        int currentSelectedTab = bubbleNavigationLinearView.getCurrentActiveItemPosition();
        presenter.checkBackPress(currentSelectedTab);
    }

    @Override
    public void showSnackBar(String message, SnackbarType snackbarType) {
        CommonMethod.snackBar(this, lRoot, message, snackbarType);
    }

    @Override
    public void showTab(int position) {
        // Records the position before moving the controls. Any page callback caused by
        // `setCurrentItem` then sees this position as the last one.
        lastPosition = position;
        bubbleNavigationLinearView.setCurrentActiveItem(position);
        viewPager.setCurrentItem(position);
    }

    @Override
    public void clickListenerList() {

    }

    @Override
    public void getDefaultData() {

    }

    @Override
    public void showDeviceActivity() {
        // Finishing after the start takes this screen off the back stack, so back from
        // `DeviceActivity` does not return here.
        startActivity(new Intent(this, DeviceActivity.class));
        finish();
    }

    @Override
    public void showSyncAlert() {
        // The dialog receives the presenter itself, so its result can be passed straight back to
        // presenter methods.
        new DialogCustom(this).dialogPasswordMainActivity(presenter);
    }

    @Override
    public Context context() {
        return this;
    }

    //set bubble navigation font
    private void setBubbleNavigationFont() {
        // Finds the bar again by id into a local that shadows the field; it is the same view. Only
        // direct children that are `ViewGroup`s are searched, through the recursive helper.
        Typeface font = ResourcesCompat.getFont(this, R.font.iransans);
        BubbleNavigationLinearView bubbleNavigationLinearView = (BubbleNavigationLinearView) findViewById(R.id.bottom_navigation_view_linear);
        for (int i = 0; i < bubbleNavigationLinearView.getChildCount(); i++) {
            View view = bubbleNavigationLinearView.getChildAt(i);
            if (view instanceof ViewGroup) {
                applyFontToViewGroup((ViewGroup) view, font);
            }
        }
    }

    /**
     * Walks the whole subtree depth-first. Every `TextView` gets the font and a size of 11 sp,
     * since `setTextSize(float)` uses scaled pixels. Nested groups are descended into, however
     * deep.
     */
    private void applyFontToViewGroup(ViewGroup viewGroup, Typeface font) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            if (v instanceof TextView) {
                TextView textView = ((TextView) v);
                textView.setTypeface(font);
                textView.setTextSize(11);
            }
            if (v instanceof ViewGroup) {
                applyFontToViewGroup((ViewGroup) v, font);
            }
        }
    }

    @Override
    public void setActionBarTitle(String title) {
        // First called from `attachView` during `onCreate` with a title such as "name _ version".
        getSupportActionBar().setTitle(title);
    }
}
