/*
 * Binds notification rows in a RecyclerView from a list of String arrays, one
 * LayNotificationViewHolder each. An entry whose first element is "no_button" shows its second
 * element as a waiting message with the express button hidden. Otherwise the first element is
 * parsed as a count and formatted into the second element, and the third element sets the status.
 * "ready" shows the normal box; anything else shows the express box and its button, and the shared
 * listener goes on the box shown. A FalApp.expressable of 0 hides the button container.
 */
package com.melvolio.app.Adapters;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvolio.app.Datamodels.FortuneListResponse;
import com.melvolio.app.FalApp;
import com.melvolio.app.R;

import java.util.ArrayList;

public class LayNotificationAdapter extends RecyclerView.Adapter<LayNotificationViewHolder> {

    public FortuneListResponse fortuneListResponse;
    public ArrayList<String[]> list;
    public View.OnClickListener listener;
    public Context context;

    public LayNotificationAdapter(Context context, ArrayList<String[]> list, View.OnClickListener listener, FortuneListResponse fortuneListResponse){
        this.list = list;
        this.listener = listener;
        this.fortuneListResponse = fortuneListResponse;
        this.context = context;
    }

    @NonNull
    @Override
    public LayNotificationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lay_notification_holder, viewGroup, false);
        return new LayNotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LayNotificationViewHolder viewHolder, int position) {
        // The constant-first equals sends a null first element to the else branch, where parseInt
        // throws NumberFormatException on it.
        if("no_button".equals(list.get(position)[0])) {
            String notificationText = list.get(position)[1];
            // Status must be set before the text, because the holder picks the normal or express
            // text view from it; "waiting" sends the message to the express text.
            viewHolder.setStatus("waiting");
            viewHolder.setNotif_text(notificationText);
            viewHolder.expressButtonContainer.setVisibility(View.GONE);
            viewHolder.disableExpress();
        }
        else {
            // Example: {"3", "%d waiting", "ready"} formats to "3 waiting", shows the normal box
            // and hides the express button.
            int preparing_count = Integer.parseInt(list.get(position)[0]);
            String notificationText = String.format(list.get(position)[1], preparing_count);
            viewHolder.setStatus(list.get(position)[2]);
            viewHolder.setNotif_text(notificationText);

            viewHolder.normalBox.setOnClickListener(listener);

            if(viewHolder.getStatus()) {
                viewHolder.normalBox.setVisibility(View.VISIBLE);
                viewHolder.expressBox.setVisibility(View.GONE);
                viewHolder.normalBox.setOnClickListener(listener);

                viewHolder.expressButtonContainer.setVisibility(View.GONE);

                viewHolder.disableExpress();
            } else {
                viewHolder.expressBox.setVisibility(View.VISIBLE);
                viewHolder.normalBox.setVisibility(View.GONE);
                viewHolder.expressBox.setOnClickListener(listener);

                viewHolder.expressButtonContainer.setVisibility(View.VISIBLE);

                viewHolder.enableExpress();
            }

            // Checked last so it overrides the container visibility chosen above, and it also
            // clears the button text.
            if(FalApp.expressable == 0){
                viewHolder.expressButtonContainer.setVisibility(View.GONE);
                viewHolder.expressButton.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
