/*
 * Feeds a RecyclerView from a list of ThemesModel items and picks each row's layout by the item's
 * view type. Type 2 inflates a banner row whose holder builds, sizes and loads an AdMob AdView as
 * soon as it is created. Type 1 inflates a theme row whose image is bound from the item.
 * getItemViewType reads the type straight from the list, so the list decides both which holder
 * onCreateViewHolder makes and which branch onBindViewHolder runs.
 */
package com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard.RecyclerUtils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.briribex.keyboard.pashto.language.keyboard.app.afghanflagkeyboard.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class KeyboardThemesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Overwritten on every bind of a type 1 row, so it only holds the item bound most recently.
     */
    ThemesModel model;
    private List<ThemesModel> themesList;

    /**
     * Converts the container width from pixels to dp by dividing by screen density. For example,
     * 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392 dp. It then asks
     * AdMob for an adaptive banner that width in the current orientation.
     */
    private AdSize getAdSize(FrameLayout adContainer) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidth = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidth == 0) {
            adWidth = outMetrics.widthPixels;
        }

        int adWidthDp = (int) (adWidth / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(context, adWidthDp);
    }

    public KeyboardThemesAdapter(List<ThemesModel> themesList, Context context) {
        this.themesList = themesList;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        switch (viewType) {
            case 2:
                View viewAdMob = inflater.inflate(R.layout.themesbanner, viewGroup, false);
                viewHolder = new KeyboardThemesAdapter.ViewHolderAdMob(viewAdMob);
                break;
            case 1:
                View view = inflater.inflate(R.layout.adapter_theme, viewGroup, false);
                viewHolder = new MyViewHolder(view);
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        switch (viewHolder.getItemViewType()) {
            case 1:
                // The item is read at the holder's adapter position, while the Picasso cutoff
                // below tests the position argument.
                model = themesList.get(viewHolder.getAdapterPosition());

                KeyboardThemesAdapter.MyViewHolder holder = (KeyboardThemesAdapter.MyViewHolder) viewHolder;

                // The first 42 positions are loaded through Picasso, fitted and center-cropped.
                // Later rows set the drawable directly, so getImage() is used as a resource id in
                // both branches.
                if (position <= 41){
                    Picasso.get()
                            .load(model.getImage())
                            .fit()
                            .centerCrop()
                            .into(holder.view_theme);
                }
                else {
                    holder.view_theme.setImageResource(model.getImage());
                }

                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type must be 1 or 2, because those are the only values onCreateViewHolder
        // builds a holder for.
        return themesList.get(position).getViewType();

    }

    @Override

    public int getItemCount() {
        return themesList.size();
    }

    public class ViewHolderAdMob extends RecyclerView.ViewHolder {

        FrameLayout adContainer;
        com.google.android.gms.ads.AdView adView;

        /**
         * Each ad row creates its own AdView and sends its request here, at creation rather than
         * at bind, since onBindViewHolder does nothing for type 2. The container is emptied first
         * so it holds only this AdView. A freshly inflated container has not been laid out yet, so
         * its width is 0 and getAdSize falls back to the screen width.
         */
        ViewHolderAdMob(View itemView) {
            super(itemView);


            adContainer = itemView.findViewById(R.id.adview_theme_list);
            adView = new AdView(context);
            adView.setAdUnitId(context.getResources().getString(R.string.banner));
            adContainer.removeAllViews();
            adContainer.addView(adView);
            AdSize adSize = getAdSize(adContainer);
            adView.setAdSize(adSize);

            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);
        }
    }

    /**
     * Looks up views from the adapter_theme layout; binding only writes to view_theme.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView view_theme;
        CardView cardView;

        MyViewHolder(View view) {
            super(view);

            view_theme = view.findViewById(R.id.view_theme);
            cardView = view.findViewById(R.id.cardView);
        }
    }

}
