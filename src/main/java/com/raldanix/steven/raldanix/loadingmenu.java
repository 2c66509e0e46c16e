/*
 * Shows a loading layout for 2 seconds, then opens the select-turn screen and finishes itself; the
 * back button is ignored meanwhile.
 */
package com.raldanix.steven.raldanix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;

public class loadingmenu extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loadingmenu);
        new CountDownTimer(2000,1000){
            public void onTick(long millisUntilFinished){
            }
            public void onFinish(){
                startActivity(new Intent(getApplicationContext(),selectturnmenu.class));
                finish();
            }
        }.start();
    }

    /**
     * Empty override, so back cannot interrupt the timed hand-off.
     */
    @Override
    public void onBackPressed(){
    }
}
