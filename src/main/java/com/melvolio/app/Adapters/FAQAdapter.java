/*
 * Backs a list of FAQ entries whose answers expand and collapse on tap. getView inflates a row
 * when none is offered for reuse, fills the two texts from soru and cevap, and styles them from
 * the item's isVisiable flag. Shown means a visible answer and white question text; hidden means
 * the answer is GONE and the question is colorYellow. The flag lives on the FAQ object, not the
 * row, so a recycled row takes on its new item's state.
 */
package com.melvolio.app.Adapters;

import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvolio.app.Datamodels.FAQ;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FTextView;

import java.util.ArrayList;

public class FAQAdapter extends BaseAdapter {

    /**
     * Held by reference and indexed directly by the position ListView passes to getView.
     */
    ArrayList<FAQ> faqs;

    public FAQAdapter(ArrayList<FAQ> faqs) {
        this.faqs = faqs;
    }

    @Override
    public int getCount() {
        return faqs.size();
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
        if (view==null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.faq_list_item_layout,null);
        }
        // Declared final so the anonymous listener below can capture the item and the two text
        // views of this binding.
        final FAQ item = faqs.get(position);
        final FTextView questionText = view.findViewById(R.id.tvSoru);
        final FTextView answerText = view.findViewById(R.id.tvCevap);

        questionText.setText(item.soru);
        answerText.setText(item.cevap);

        final View rootView = view;

        // Setting a new listener replaces the one left on a recycled row, so a tap toggles the
        // item now shown there and restyles the row at once.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.isVisiable = !item.isVisiable;
                if (item.isVisiable) {
                    answerText.setVisibility(View.VISIBLE);
                    questionText.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.white));
                }else {
                    questionText.setTextColor(ContextCompat.getColor(rootView.getContext(),R.color.colorYellow));
                    answerText.setVisibility(View.GONE);
                }
            }
        });

        // Repeats the listener's styling for the current flag, so a reused row drops the look of
        // its previous item.
        if (item.isVisiable) {
            answerText.setVisibility(View.VISIBLE);
            questionText.setTextColor(ContextCompat.getColor(view.getContext(),R.color.white));
        }else {
            questionText.setTextColor(ContextCompat.getColor(view.getContext(),R.color.colorYellow));
            answerText.setVisibility(View.GONE);
        }

        return view;
    }
}
