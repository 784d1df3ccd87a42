/*
 * Lets the user pick exactly three of 78 cards in a grid before confirming. A list of 78 booleans
 * marks each grid position as chosen, and selectedCount mirrors how many are true. Each tap
 * updates both, refreshes the adapter and the count label, and sets whether the select button is
 * enabled. The close and select buttons report selectedCount to the DidTarotSelectPhoto callback
 * and dismiss, while cancel only dismisses; all three use alertDialog, which is set in onStart.
 */
package com.melvolio.app.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Adapters.TarotImagesAdapter;
import com.melvolio.app.Interfaces.DidTarotSelectPhoto;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FButton;
import com.melvolio.app.UIObjects.FTextView;

import java.util.ArrayList;
import java.util.Arrays;

public class TarotImageSelectionDialog extends DialogFragment {

    TarotImagesAdapter adapter;
    View dialogView;
    AlertDialog alertDialog;
    FTextView countText;
    GridView gridView;
    FButton selectButton;
    public DidTarotSelectPhoto didTarotSelectPhoto;

    /**
     * Starts as 78 null entries; onCreateDialog replaces it with 78 false values before the grid
     * can be tapped, so the unboxing comparison in the click handler never meets a null.
     */
    ArrayList<Boolean> selections = new ArrayList<>(Arrays.asList(new Boolean[78]));

    /**
     * Number of true entries in selections, kept between 0 and 3 by the grid click handler.
     */
    int selectedCount = 0;

    public static void showDialog(BaseActivity parentActivity, DidTarotSelectPhoto didTarotSelectPhoto) {
        // Unlike the fortune dialog, this also refuses to show while the activity is finishing.
        if (parentActivity != null && parentActivity.isSaveInstanceSafe() && !parentActivity.isFinishing()) {
            TarotImageSelectionDialog dialog = new TarotImageSelectionDialog();
            dialog.didTarotSelectPhoto = didTarotSelectPhoto;
            dialog.show(parentActivity.getFragmentManager(), "TarotImageSelectionDialog");
        }
    }

    void setSelectEnabled(boolean isEnabled) {
        selectButton.setEnabled(isEnabled);
        // A disabled button is drawn at 40% opacity so it visibly cannot be pressed yet.
        selectButton.setAlpha(isEnabled == true ? 1.0f : 0.4f);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        try {
            dialogView = getActivity().getLayoutInflater().inflate(R.layout.tarot_image_selection_dialog, null);

            countText = (FTextView) dialogView.findViewById(R.id.tvCardChooseCount);
            gridView = (GridView) dialogView.findViewById(R.id.gridView);
            selectButton = (FButton) dialogView.findViewById(R.id.btnSelect);

            dialogView.findViewById(R.id.imgButtonClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Closing also reports the current count, which can be anything from 0 to 3
                    // because this button is never disabled.
                    if (didTarotSelectPhoto != null)
                        didTarotSelectPhoto.didSelectPhoto(selectedCount);

                    alertDialog.dismiss();

                }
            });

            // No cards are chosen yet, so confirming starts disabled until the third pick.
            setSelectEnabled(false);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {

                    if (selections != null) {
                        // Tapping a chosen card always unselects it; an unchosen card is selected
                        // only while fewer than three are chosen. With three chosen, a tap on a
                        // fourth card changes nothing, while a tap on one of the three drops the
                        // count to 2 and disables select.
                        if (selections.get(position) == true) {
                            selectedCount--;
                            selections.set(position, !selections.get(position));
                            adapter.notifyDataSetChanged();
                        } else {
                            if (selectedCount != 3) {
                                selectedCount++;
                                selections.set(position, !selections.get(position));
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // Select is enabled exactly at three picks, matching the cap above.
                    if (selectedCount == 3) {
                        setSelectEnabled(true);
                    } else
                        setSelectEnabled(false);

                    // getString needs the fragment attached to an activity; the try keeps a
                    // failure there from escaping the tap handler.
                    try {
                        String message = String.format(getString(R.string.card_count), selectedCount);
                        countText.setText(message);
                    } catch (Exception err) {
                        err.printStackTrace();
                    }

                }
            });

            dialogView.findViewById(R.id.btnSelect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reachable only at three picks, because the button is disabled otherwise.
                    if (didTarotSelectPhoto != null)
                        didTarotSelectPhoto.didSelectPhoto(selectedCount);

                    alertDialog.dismiss();
                }
            });

            dialogView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            // Index i of this list is read and toggled for grid position i, so it must be filled
            // before the adapter is built from it.
            this.selections = new ArrayList<>();
            for (int i = 0; i < 78; i++) {
                 selections.add(false);
            }

            adapter = new TarotImagesAdapter(getActivity(), selections);
            gridView.setAdapter(adapter);

            builder.setView(dialogView);
        } catch (Exception err) {

        }
        // If any step above throws, the exception is dropped and the returned dialog has no custom
        // view.
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        alertDialog = (AlertDialog) getDialog();

        if (alertDialog != null) {

        }
    }
}
