package unnamed;

import androidx.activity.ComponentActivity;

public interface WebViewCallback {

    ComponentActivity getCurActivity();

    String getPageSource();

    void onActivityBack(int winCount);

    void onWebviewBack();
}
