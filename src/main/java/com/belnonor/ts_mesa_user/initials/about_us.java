/*
 * Static "About Us" screen: it installs the layout's toolbar as the action bar, titles it, and
 * fills one TextView with fixed text about the association and the app. Nothing is fetched, stored
 * or passed back to the caller.
 */
package com.belnonor.ts_mesa_user.initials;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.belnonor.ts_mesa_user.R;

public class about_us extends AppCompatActivity {

    ViewFlipper viewFlipper;
    Animation fade_in,fade_out;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        android.support.v7.widget.Toolbar toolbar=findViewById(R.id.toolbar);
        // The toolbar from activity_about_us must exist under R.id.toolbar; once it is the action
        // bar, setTitle below shows its text there.
        setSupportActionBar(toolbar);

        setTitle("About Us");

        // The local variable shares the class name but only holds the para_abt view for the
        // setText below.
        TextView about_us=findViewById(R.id.para_abt);

        // The paragraphs are joined with + into one string; each starts with a tab, and a bare
        // "\n" piece between them makes a blank line. The text lives in code, not in string
        // resources, so changing it means editing this literal.
        about_us.setText("\tThe Telangana State Minority Employees Service Association (TS-MESA) was formed with the aim of bringing together the Telangana State government employees belonging to the Minority communities: Muslims, Christian, Sikh, Budhist, Parsi, Linguistic and Jains, to work for the welfare of the nation, the employees and the Minority communities.\n" +
                "\n" +
                "\tTS-MESA includes employees from State Corporations, Boards, Public Sector, Local Bodies, Quasi Govt., Universities, Autonomous Body by virture of their employment irrespective of all cadres from Class-IV & Drivers to State Services boy to heads.\n" +
                "\n" +
                "\tOur Constitution provides many amenities, provisions under the rules for development of minorities at large, but the Minorities have no where to look for direction and initiative. As per reliable sources and also as revealed by surveys,the social and economic conditions of minorities is comparatively falling down gradually when compared to SC/ST brethren.\n" +
                "\n" +
                "\tThe number of employees representing Minority Community is also decreasing gradually.The objective of Telangana State Minority Employees Service Association (TS-MESA) is to provide platform for the minority community and its employees to protect their rights,constitutional provisions and ensure practical implementation of various GO's issued for the welfare of minority employees in the state. TS-MESA is the voice of Telangana State Minority Employees.\n" +
                "\n" +
                "\tThis app is a platform for Employees, pensioners, students, unemployed youth to obtain various Central government, State government GOs , employment opportunities announcements , scholarship details etc. Its also brings awareness among community about different central & state govt welfare schemes, Carreer guidance & also provide download option  of GOs application formats.");
    }
}
