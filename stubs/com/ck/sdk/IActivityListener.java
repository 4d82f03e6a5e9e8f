// Stand-in for the union SDK (com.ck.sdk): the game activity's events that the union hands on
// to a plug-in.
package com.ck.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public interface IActivityListener {
    void onStop();

    void onStart();

    void onSaveInstanceState(Bundle savedInstanceState);

    void onResume();

    void onRestart();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onPause();

    void onNewIntent(Intent intent);

    void onDestroy();

    void onConfigurationChanged(Configuration newConfig);

    void onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
