package unnamed;

import android.app.Activity;

import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;

import java.util.ArrayList;

/** The typhoon page as its presenter sees it. */
public interface TyphoonView extends IView {
    Activity getActivity();

    void getTyphoonInfo(ArrayList<QjTyphoonSingleNew> typhoonList);

    void showFlipperNews(VersionConfig versionConfig);
}
