/*
 * Handles the support screen's actions by building web or store URIs and asking the view to open
 * them, and by reading and writing installer contact details in shared preferences. The stored
 * device model picks the guide link, name and raw file: model 7 gets the sg7 variants and every
 * other value gets the sg8 ones. The URL actions catch any exception and only print its stack
 * trace, so a failure leaves the screen as it was.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.Support;

import android.content.pm.PackageInfo;
import android.net.Uri;

import com.bravenex.silexsg8.Common.SharedPreferenceMethod;
import com.bravenex.silexsg8.R;

import java.io.InputStream;

public class SupportPresenter implements SupportContract.Presenter {
    SupportContract.View view;

    @Override
    public void attachView(SupportContract.View view) {
        this.view = view;
        // On attach, the view wires its listeners and hides the site link.
        view.clickListenerList();
        view.hideSiteLink();
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void showGuidePDF(InputStream inputStream) {
        try {
            Uri uri;
            if (SharedPreferenceMethod.getModel(view.context()) == 7) {
                uri = Uri.parse("http://www.vendor.example/sg7+manual");
            } else {
                uri = Uri.parse("http://www.vendor.example/sg8manual");
            }
            view.startUrlIntent(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showGuidePDF_SG8_lite(InputStream inputStream) {
        try {
            Uri uri;
            uri = Uri.parse("http://www.vendor.example/sg8litemanual");
            view.startUrlIntent(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkUpdateFromSite() {
        try {
            PackageInfo pInfo = view.context().getPackageManager().getPackageInfo(view.context().getPackageName(), 0);
            // The query ends with the installed version name, read from the package manager.
            Uri uri = Uri.parse("https://www.vendor.example/apps/index.php?v=SilexSG8-Android-V" + pInfo.versionName);
            view.startUrlIntent(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkUpdateCafeBazaar() {
        try {
            view.context().getPackageManager().getPackageInfo(view.context().getPackageName(), 0);
            // Opens the app's listing in an external store, addressed by its package id.
            Uri uri = Uri.parse("http://cafebazaar.ir/app/?id=com.bravenex.silexsg8&ref=APP");
            view.startUrlIntent(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showInstallerInfo() {
        // The five installer fields are read from shared preferences in this order: name, two
        // mobiles, address, description.
        view.showInstallerInfo(
                SharedPreferenceMethod.getNameInstaller(view.context()),
                SharedPreferenceMethod.getMobile1Installer(view.context()),
                SharedPreferenceMethod.getMobile2Installer(view.context()),
                SharedPreferenceMethod.getAddressInstaller(view.context()),
                SharedPreferenceMethod.getDescriptionInstaller(view.context())
        );
    }

    @Override
    public void saveInstallerInfo(String name, String mobile1, String mobile2, String address, String description) {
        // All five values are written before showInstallerInfo reads them back, so the view shows
        // exactly what was stored.
        SharedPreferenceMethod.setNameInstaller(view.context(), name);
        SharedPreferenceMethod.setMobile1Installer(view.context(), mobile1);
        SharedPreferenceMethod.setMobile2Installer(view.context(), mobile2);
        SharedPreferenceMethod.setAddressInstaller(view.context(), address);
        SharedPreferenceMethod.setDescriptionInstaller(view.context(), description);
        showInstallerInfo();
    }

    @Override
    public String getGuidName() {
        if (SharedPreferenceMethod.getModel(view.context()) == 7)
            return view.context().getResources().getString(R.string.sg7);
        else
            return view.context().getResources().getString(R.string.sg8);
    }

    @Override
    public int getGuidFile() {
        // Returns a raw resource id rather than a stream, chosen by the same model check as
        // getGuidName.
        if (SharedPreferenceMethod.getModel(view.context()) == 7)
            return R.raw.sg7;
        else
            return R.raw.sg8;
    }


}
