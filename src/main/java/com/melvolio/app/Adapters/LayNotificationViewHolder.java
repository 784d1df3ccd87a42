/*
 * Holds the views of one notification row, with a normal box and an express box, plus the status
 * string that chooses between them. getStatus is true only when status is "ready". setNotif_text
 * writes to the normal text when ready and to the express text otherwise, so setStatus has to come
 * first. The enable and disable methods toggle only the express button, not its container.
 */
package com.melvolio.app.Adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvolio.app.R;

class LayNotificationViewHolder extends RecyclerView.ViewHolder {
    LinearLayout normalBox;
    LinearLayout expressBox;
    TextView normalText;
    TextView expressText;
    TextView expressButton;
    String status;
    RelativeLayout expressButtonContainer;

    public LayNotificationViewHolder(@NonNull View itemView) {
        super(itemView);
        normalBox = itemView.findViewById(R.id.mainBox_normal);
        expressBox = itemView.findViewById(R.id.mainBox_express);
        normalText = itemView.findViewById(R.id.notif_text_normal);
        expressText = itemView.findViewById(R.id.notif_text_express);
        expressButton = itemView.findViewById(R.id.notif_button_express);
        expressButtonContainer = itemView.findViewById(R.id.notif_button_express_container);
    }

    public void disableExpress() {
        expressButton.setVisibility(View.GONE);
    }

    public void enableExpress() {
        expressButton.setVisibility(View.VISIBLE);
    }

    public Boolean getStatus() {
        // Constant-first comparison, so an unset or null status counts as not ready.
        return "ready".equals(status);
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        expressButton.setOnClickListener(listener);
    }

    public void setNotif_text(String text) {
        if(getStatus()) {
            normalText.setText(text);
        }
        else {
            expressText.setText(text);
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
