/*
 * Plays a slide animation on the logo, then waits for the next button: its tap opens Home,
 * finishes this screen so Back does not return to it, and subscribes the device to the "global"
 * Firebase Cloud Messaging topic.
 */
package com.belnonor.ts_mesa_user.initials;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.belnonor.ts_mesa_user.R;
import com.google.firebase.messaging.FirebaseMessaging;

public class SplashScreen extends AppCompatActivity
{
    Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        slide();
        next=findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashScreen.this,Home.class));
                finish();
                // Calling this after finish() still works, since finish only schedules the close
                // and this handler runs to its end.
                FirebaseMessaging.getInstance().subscribeToTopic("global");
            }
        });
    }

    public void slide()
    {
        ImageView imageView=findViewById(R.id.splash_logo);
        // The animation is started once with no listener, so the next button works whether or not
        // it has finished.
        Animation animation= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide);
        imageView.startAnimation(animation);
    }
}
