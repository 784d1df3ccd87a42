/*
 * Renders a list of Fortune entries, each with a local date, a type icon, a status label and an
 * optional speed button. The constructor reads the app-wide creditManager once: it takes speed
 * mode from isHizliFal only when falHakkiResponseCheck returns false, and otherwise
 * speedFortuneEnabled stays false. getView picks the icon from the last character of getFalId and
 * sets the label from genel_durum and okundu. It also wires the speed button to the
 * SpeedFortuneAdapterListener.
 */
package com.melvolio.app.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvolio.app.Datamodels.Fortune;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.SpeedFortuneAdapterListener;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FTextView;

import java.util.ArrayList;

public class FalListAdapter extends BaseAdapter {

    SpeedFortuneAdapterListener speedListener;
    ArrayList<Fortune> fortunes;
    /**
     * Localized status strings, looked up on inflation and kept for later rows; once set they are
     * not looked up again.
     */
    String rejectedText = null;
    String preparingText = null;
    boolean speedFortuneEnabled = false;

    public FalListAdapter(ArrayList<Fortune> fortunes
            , SpeedFortuneAdapterListener speedListener) {
        this.fortunes = fortunes;
        this.speedListener = speedListener;

        if (!FalApp.getInstance().creditManager.falHakkiResponseCheck()){
            speedFortuneEnabled = FalApp.getInstance().creditManager.isHizliFal();
        }
    }

    @Override
    public int getCount() {
        return fortunes.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        if (view == null) {
            view =  LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fal_list_item_layout,null);

            if (rejectedText ==null){
                rejectedText = viewGroup.getContext().getString(R.string.reddedildi);
            }
            if (preparingText==null){
                preparingText = viewGroup.getContext().getString(R.string.hazirlaniyor);
            }
        }
        final Fortune item = fortunes.get(position);

        FTextView tvReady = view.findViewById(R.id.tvDate);
        FTextView tvLocalDate = view.findViewById(R.id.tvFalID);
        TextView tvSpeedFortune = view.findViewById(R.id.tvSendSpeed);
        LinearLayout ContainerText = view.findViewById(R.id.layTextContainer);

        // Sends falId, or kid when falId is null, so the listener always gets one of the item's
        // identifiers.
        tvSpeedFortune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.falId != null) {
                    speedListener.showDialogspeedFortune(item.falId);
                } else {
                    speedListener.showDialogspeedFortune(item.kid);
                }
            }
        });

        // Picks the icon by the final character of getFalId: 3 gives tarot_mini, 1 kahve_mini, 2
        // durugoru_mini, and anything else clears the drawable so a recycled row loses its old
        // icon. For example, an id ending in 1 shows kahve_mini.
        if (item.getFalId().endsWith("3")){
            tvLocalDate.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.tarot_mini,0,0,0);
        }else if (item.getFalId().endsWith("1")){
            tvLocalDate.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.kahve_mini,0,0,0);
        }else if (item.getFalId().endsWith("2")){
            tvLocalDate.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.durugoru_mini,0,0,0);
        }else {
            tvLocalDate.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        }

        // Hidden first, so only the preparing branch below can show the button; without this a
        // recycled row could keep it visible.
        tvSpeedFortune.setVisibility(View.GONE);
        // A genel_durum of 2 shows rejectedText and 0 shows preparingText. In the 0 case the speed
        // button appears only when hizli is 0 and the app config is loaded with hizli_fal set.
        if  (item.genel_durum==2){

            tvReady.setText(rejectedText);

        }else if (item.genel_durum == 0) {

            tvReady.setText(preparingText);
            if (!(item.genel_durum == 1) && item.hizli==0){
                if (
                        FalApp.getInstance().config!=null
                                &&
                        FalApp.getInstance().config.hizli_fal
                ){
                    tvSpeedFortune.setVisibility(View.VISIBLE);
                }
            }
        }

            // Second pass over the same item. genel_durum 1 with okundu 1 dims the text container
            // to 0.7 and shows the okundu string. Any other item resets alpha to 1, so a reused
            // dimmed row does not stay dim, and genel_durum 1 alone shows hazir.
            if  (item.genel_durum==1 && item.okundu==1){

                ContainerText.setAlpha(0.7f);
                tvReady.setText(viewGroup.getContext().getString(R.string.okundu));

            }else {

                ContainerText.setAlpha(1);
                if (item.genel_durum == 1) {

                    tvReady.setText(viewGroup.getContext().getString(R.string.hazir));

                }
            }

        tvLocalDate.setText(item.getLocalDate());

        return view;
    }
}
