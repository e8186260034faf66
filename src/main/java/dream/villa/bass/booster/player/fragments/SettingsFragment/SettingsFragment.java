/*
 * Settings screen inside HomeActivity: theme colour picker, rate, more-apps and privacy links,
 * plus an optional banner ad. After onAttach stores the host activity, onViewCreated wires every
 * click to onClick and fills the colour grid from ThemeColors. A tapped swatch goes through
 * ColorClickListener to applyThemeColor, which saves the colour, repaints this screen and
 * HomeActivity's themed views, notifies the host through ThemeCallbacks and hides the picker
 * sheet. The link actions run only while ConnectionChecker reports a connection, so offline taps
 * do nothing.
 */
package dream.villa.bass.booster.player.fragments.SettingsFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import dream.villa.bass.booster.player.R;
import dream.villa.bass.booster.player.activities.AnalyticsHelper;
import dream.villa.bass.booster.player.activities.AppLinks;
import dream.villa.bass.booster.player.activities.ConnectionChecker;
import dream.villa.bass.booster.player.activities.HomeActivity;
import dream.villa.bass.booster.player.activities.PreferenceStore;
import dream.villa.bass.booster.player.theme.ThemeColors;
import dream.villa.bass.booster.player.utils.DimensionUtils;

public class SettingsFragment extends Fragment implements View.OnClickListener{

    HomeActivity homeActivity;
    ImageView closeButton,backButton;
    RelativeLayout rateUsLayout,privacyLayout,moreAppsLayout;
    LinearLayout colorPickerSheet;
    GridView colorGrid;
    RelativeLayout themeCard;
    ImageView themeColorImage;
    View bottomMargin;
    RelativeLayout actionContainer;
    Animation fadeInAnimation,fadeOutAnimation;
    ThemeCallbacks callbacks;
    ConnectionChecker connectionChecker;
    private FirebaseAnalytics analytics;


    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // Throws ClassCastException if the host is not a HomeActivity.
        homeActivity=(HomeActivity)context;

        try{
            // If the host does not implement ThemeCallbacks the error is only printed and
            // callbacks stays null.
            callbacks= (ThemeCallbacks) context;
        }catch (ClassCastException e){

            e.printStackTrace();

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        connectionChecker=new ConnectionChecker(getActivity());

        if (connectionChecker.isConnected()){

            // The ad is requested only when online at view creation and is not retried later.
            loadBannerAd(view);
        }

        analytics = FirebaseAnalytics.getInstance(getActivity());

        try{

            // Logging is wrapped so an analytics failure cannot stop the rest of the screen being
            // set up.
            Bundle params = AnalyticsHelper.createEventBundle("11", "SETTINGS", "SETTINGS_ACTIVITY");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            analytics.setAnalyticsCollectionEnabled(true);

        }catch (Exception e){

            e.printStackTrace();
        }


        fadeInAnimation= AnimationUtils.loadAnimation(getActivity(), R.anim.fadein);
        fadeOutAnimation=AnimationUtils.loadAnimation(getActivity(),R.anim.fadeout);

        //initialise colorPickerSheet elements
        colorGrid = view.findViewById(R.id.gridview_cp);
        colorPickerSheet = view.findViewById(R.id.layout_bottomsheet_colorpicker);

        backButton=view.findViewById(R.id.settings_back_btn);
        closeButton=view.findViewById(R.id.btn_close_cp);
        bottomMargin=view.findViewById(R.id.bottom_margin_layout);

        themeCard = view.findViewById(R.id.theme_card);
        themeColorImage=view.findViewById(R.id.theme_color_img);
        actionContainer=view.findViewById(R.id.settings_action_container);

        privacyLayout=view.findViewById(R.id.layout_privacypolicy_st);
        moreAppsLayout=view.findViewById(R.id.layout_moreapps_st);
        rateUsLayout=view.findViewById(R.id.layout_rateus_st);

        // Listener
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        themeCard.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);
        rateUsLayout.setOnClickListener(this);

        // With an empty colour list the grid gets no adapter and shows nothing.
        if (ThemeColors.getColors().size() != 0) {
            ColorAdapter colorAdapter = new ColorAdapter(this, getActivity(), ThemeColors.getColors());
            colorGrid.setAdapter(colorAdapter); //setting adapter
        }

        if(HomeActivity.isBottomBarHidden) {
            bottomMargin.getLayoutParams().height = 0;
        } else {
            // Leaves 65dp of room, converted to pixels, for the visible bottom bar; with the bar
            // hidden the spacer collapses to zero.
            bottomMargin.getLayoutParams().height = DimensionUtils.dpToPx(65, getContext());
        }

        // Starts from the colour HomeActivity currently holds, which applyThemeColor keeps up to
        // date.
        themeColorImage.setBackgroundColor(homeActivity.themeColor);
        actionContainer.setBackgroundColor(homeActivity.themeColor);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.settings_back_btn:
                getActivity().onBackPressed();
                // The sheet is hidden too, so it is closed if this fragment's view is shown again.
                colorPickerSheet.setVisibility(View.GONE);
                break;

            case R.id.btn_close_cp:
                colorPickerSheet.setVisibility(View.GONE);
                break;

            case R.id.layout_moreapps_st:
                if (connectionChecker.isConnected()){

                    try {

                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(AppLinks.moreAppsUrl)));

                    }catch (Exception e){

                        e.printStackTrace();
                    }
                }
                break;

            case R.id.layout_privacypolicy_st:

                if (connectionChecker.isConnected()){

                    String privacyPolicyUrl=getString(R.string.privacy_url);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)));
                }
                break;

            case R.id.layout_rateus_st:

                if (connectionChecker.isConnected()){

                    try {

                        // The market scheme opens the store app; if no app can handle it,
                        // ActivityNotFoundException drops through to the web page.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=dream.villa.bass.booster.player")));

                    }catch (android.content.ActivityNotFoundException anfe) {

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=dream.villa.bass.booster.player")));

                    }


                }

                break;

            case R.id.theme_card:
                // Tapping the theme card toggles the sheet between hidden and shown.
                if (colorPickerSheet.getVisibility() == View.GONE) {
                    colorPickerSheet.setVisibility(View.VISIBLE);
                } else {
                    colorPickerSheet.setVisibility(View.GONE);

                }
                break;

        }
    }

    /**
     * Subtracts 25 from each channel, floored at 0, and returns an opaque colour: red 63, green
     * 81, blue 181 becomes 38, 56, 156, and a channel of 10 becomes 0.
     */
    public int darken(int color) {
        int minus = 25;
        return Color.rgb(Math.max(Color.red(color) - minus, 0),
                Math.max(Color.green(color) - minus, 0),
                Math.max(Color.blue(color) - minus, 0));

    }

    /**
     * Any exception, including a colour string parseColor rejects, is caught and printed, and the
     * steps after the failing one are skipped, so the sheet may stay open.
     */
    void applyThemeColor(String color) {

        try {
            int hex = Color.parseColor(color);

            // Saved before any view changes, so the choice is kept even if a later step fails.
            PreferenceStore.saveInt("pref_theme_color", hex, getActivity());

            homeActivity.themedBackground.setBackgroundColor(hex);

            homeActivity.themeColor = hex;

            themeColorImage.setBackgroundColor(hex);
            actionContainer.setBackgroundColor(hex);
            homeActivity.themedHeader.setBackgroundColor(hex);


            // SRC_ATOP paints the colour over each icon's opaque pixels and keeps its transparent
            // ones.
            homeActivity.firstThemedIcon.getDrawable().setColorFilter(hex, PorterDuff.Mode.SRC_ATOP);
            homeActivity.secondThemedIcon.getDrawable().setColorFilter(hex, PorterDuff.Mode.SRC_ATOP);
            homeActivity.thirdThemedIcon.getDrawable().setColorFilter(hex, PorterDuff.Mode.SRC_ATOP);
            homeActivity.fourthThemedIcon.getDrawable().setColorFilter(hex, PorterDuff.Mode.SRC_ATOP);

            callbacks.onThemeChanged();

            if(android.os.Build.VERSION.SDK_INT >= 21){//API 21 refers to Lollipop or Android 5
                //change status bar color
                Window window = ((Activity) getContext()).getWindow();
                // The translucent flag must be cleared and system bar drawing turned on, or
                // setStatusBarColor has no visible effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(darken(hex));
            }
            colorPickerSheet.setVisibility(View.GONE);


        }catch (Exception e){

            e.printStackTrace();
        }

    }

    private void loadBannerAd(View view) {

        AdView bannerAdView= view.findViewById(R.id.banner_adView);

        // The connection is checked again here, and the banner is hidden when offline; when online
        // it is shown only if the isAdVisible resource is true.
        if (connectionChecker.isConnected()){

            if (getResources().getBoolean(R.bool.isAdVisible)){

                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                bannerAdView.loadAd(adRequest);
                bannerAdView.setVisibility(View.VISIBLE);
            }

        }else {

            bannerAdView.setVisibility(View.GONE);
        }
    }


}
