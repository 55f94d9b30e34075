/*
 * Defines the contract between the support screen's view and its presenter: the presenter runs
 * update checks, opens guide PDFs from a stream and saves or shows installer contact details, then
 * calls back into the view to open a URL, display installer info or hide the site link.
 */
package com.bravenex.silexsg8.UI.Main.BottomNavigation.Support;

import android.net.Uri;

import com.bravenex.silexsg8.UI.Base.BasePresenter;
import com.bravenex.silexsg8.UI.Base.BaseView;

import java.io.InputStream;

public interface SupportContract {

    interface View extends BaseView{

        @Override
        void clickListenerList();

        void startUrlIntent(Uri uri);

        void editInstallerInfo();

        void showInstallerInfo(String name, String company, String phone, String email, String website);

        void hideSiteLink();
    }

    interface Presenter extends BasePresenter<View>{
        void checkUpdateFromSite();

        void checkUpdateCafeBazaar();

        void showInstallerInfo();

        void showGuidePDF(InputStream stream);

        void showGuidePDF_SG8_lite(InputStream stream);

        void saveInstallerInfo(String iname, String icompany, String iphone, String iemail, String iwebsite);

        int getGuidFile();

        String getGuidName();
    }
}
