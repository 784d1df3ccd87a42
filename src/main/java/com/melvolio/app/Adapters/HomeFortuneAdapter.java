/*
 * Binds HomeFortuneModel entries into RecyclerView cards. ViewHolder looks up the container, icon,
 * title and daily badge once per inflated view. onBindViewHolder sets them from the model at the
 * bound position and forwards taps on the container to the FortuneIconClick callback with that
 * model's productType.
 */
package com.melvolio.app.Adapters;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvolio.app.Datamodels.HomeFortuneModel;
import com.melvolio.app.Interfaces.FortuneIconClick;
import com.melvolio.app.R;

import java.util.ArrayList;

public class HomeFortuneAdapter extends RecyclerView.Adapter<HomeFortuneAdapter.ViewHolder> {

    public Context context;
    public ArrayList<HomeFortuneModel> mDataset;
    public FortuneIconClick fortuneIconClick;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView title,dailyFortune;
        ImageView icon;
        LinearLayout container;

        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.lin);
            icon = view.findViewById(R.id.imgIcon);
            title = view.findViewById(R.id.tvTitleFortune);
            dailyFortune = view.findViewById(R.id.tvDailyFortune);
        }
    }

    public HomeFortuneAdapter(ArrayList<HomeFortuneModel> dataset, Context context, FortuneIconClick fortuneIconClick) {
        mDataset = dataset;
        this.context = context;
        this.fortuneIconClick = fortuneIconClick;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent but not attached, so RecyclerView adds the view itself and
        // the parent's layout params still apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_home_fortune_horizontal, viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Hidden first so a recycled holder never shows a previous card. A titleIcon of -1 keeps
        // the container GONE; any other value becomes the icon background and the title is shown.
        viewHolder.container.setVisibility(View.GONE);
        if (mDataset.get(position).titleIcon != -1){
            viewHolder.container.setVisibility(View.VISIBLE);
            viewHolder.icon.setBackgroundResource(mDataset.get(position).titleIcon);
            viewHolder.title.setText(mDataset.get(position).title);

        }

        // The lambda captures this bind's position, so a tap reports productType of the model at
        // that index.
        viewHolder.container.setOnClickListener(view -> {
            fortuneIconClick.onClick(mDataset.get(position).productType);
        });

        // Set on every bind, separately from the container branch above, so the badge follows
        // isDailyFortuneHave even when the card is hidden.
        viewHolder.dailyFortune.setVisibility(mDataset.get(position).isDailyFortuneHave ? View.VISIBLE : View.GONE);
    }


}
