/*
 * Static "Aims And Objectives" screen. onCreate inflates activity_aims, installs its toolbar as
 * the action bar, sets the title, and then puts the association's eighteen numbered aims into the
 * para_aims TextView as one fixed string. The findViewById calls come after setContentView, since
 * they look in the content just inflated, and the title is set once the toolbar is the action bar.
 * No data is loaded, saved or returned.
 */
package com.belnonor.ts_mesa_user.initials;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.belnonor.ts_mesa_user.R;

public class aims extends AppCompatActivity {

    ViewFlipper viewFlipper;
    Animation fade_in, fade_out;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aims);
        // Looked up in activity_aims, which must define a Toolbar with the id toolbar for the next
        // call to install it.
        android.support.v7.widget.Toolbar toolbar = findViewById(R.id.toolbar);

        // From here the toolbar hosts the activity's title and any menu, so setTitle below shows
        // its text on it.
        setSupportActionBar(toolbar);

        // The title is a literal in code, not a string resource.
        setTitle("Aims And Objectives");

        // Aims_Obj holds the para_aims view, which receives all of the text below.
        TextView Aims_Obj = findViewById(R.id.para_aims);
        Aims_Obj.setText("1.\tTo represent on behalf of the Employees of Telangana State to solve the problem and grievances of the all Minorities Government Employees engaged i.e., the Minorities Employees belong to Muslim, Christian, Sikh, Buddhist, Parshy, Linguistic and Jains its Communities. The State Government, Employees and Teachers (Gazetted & non-Gazetted).\n" +
                "The State Corporation, Boards, Public sector, Local bodies, Quasi Govt., Universities, Autonomous Body by virtue of their Employment irrespective of all cardes from Class-IV and Drivers to State Services boy to Head.\n\n" +
                "2.\tTo strive for prosperity and welfare of the Employees in Telangana State and to protect their rights, privileges & grievances relating to service matters of the member and to safeguard their interests either by written or oral representations before the competent authorities.\n\n" +
                "3.\tTo secure to its members better wages, improved service conditions, hygienic working conditions in terms of personal and family welfare of the Employee.\n\n" +
                "4.\tTo protect and safeguard the rights, and privileges, redress grievances of the State Government the association strives to achieve the goal directly or in association with likeminded organizations or in Collaborations and others that striving to achieve the same goal:\n\n" +
                "5.\tTo inculcate and faster the spirit of Service to mankind, Patriotism and National integrity and try to solve all the problems of all minority Employees living and working in Telangana State in a better way and the protection their legitimate rights and to solve genuine problems for the Minority Employees.\n\n" +
                "6.\tTo create an atmosphere conductive to develop fraternal and cordial relations and co-operation among the members.\n\n" +
                "7.\tTo render services to members of all Minorities Employee of STATE GOVERNMENT and their families of the Association will organize the recreation centers, Educational institutions, Students guidance programs, colleges, Health Camps & Health Counseling Center, Empowerment Awareness\u2019 Camps, Sports Clubs, Literary Clubs at all levels of the Association to promote talents & skills of the members and to develop team sprit among the Employees\n\n" +
                "8.\tTo develop rapport with Sister Organizations and other Service Organization to create a common dias to strive for achieving \"Common Problems\" with a spirit of \"live and let live\" and to support legitimate demands of other working class.\n\n" +
                "9.\tTo chalk out action plans, programs and to mobilize the members whenever situation warrants to exhibit the unity and strength of the Association in the course of achieving any demands with the Government.\n\n" +
                "10.\tTo organize Mutual benefit funds, Co-operative Societies, Insurance Schemes and any other schemes to meet economic and housing needs of the members and also to raise financial resources to the Association.\n\n" +
                "11.\tTo chalk out program to raise or secure funds from the members or other sections of the society or Government to Construct or develop old aged Homes for retired Employees for our Association.\n\n" +
                "12.\tTo convene seminars, symposiums, study circles, group discussions, lectures, debates, literary and educational activities to develop intellect, caliber and standards of the member in order to keep pace with the fast changing society.\n\n" +
                "13.\tTo publish Newsletters, Journals, Bulletins, Pamphlet, Brochures and Souvenirs to appraise the member with the socio economic and political situations of the country and world, that may give effect upon an employee as an associate of the Society.\n\n" +
                "14.\tTo mobilize public opinion and support toward the agitations for achieving legitimate demands by conducting public meetings, conventions, conferences and message through print and Electronic Media.\n\n" +
                "15.\tTo strive for providing the basic amenity of i.e., a hygienic house to all the members by organizing Cooperative Societies for the purpose and acquire Government / Private lands according to feasibility.\n\n" +
                "16.\tTo acquire requisite suitable land from the Government or private person for the purpose of Employees of Co-Operative Housing Society construction of the offices of the TS-MESA in state Headquarters, District & Mandal Head Quarters of the state wherever necessary.\n\n" +
                "17.\tTo extend moral support to the public agitation's and movements of social concern, as members of fellow society.\n\n" +
                "18.\tTo do all that which is necessary for the welfare of employee and his family.\n\n");
    }

}
