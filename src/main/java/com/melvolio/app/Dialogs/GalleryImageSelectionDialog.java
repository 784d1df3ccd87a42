/*
 * Lets the user pick up to three gallery images from a grid and hands the picked list to a
 * DidSelectPhoto callback. showDialog fills the fragment's fields (callback, full image list,
 * initially selected images, adapter) before showing it, and onCreateDialog relies on them being
 * set. Grid taps go through addRemoveImages, which toggles an image in selectedImages by path and
 * then calls prepareImages to redraw the three preview slots. The select button passes
 * selectedImages to the callback and closes the dialog; the dialog reference the buttons use is
 * cached in onStart.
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
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Adapters.GalleryImagesAdapter;
import com.melvolio.app.Datamodels.GalleryImage;
import com.melvolio.app.Interfaces.DidSelectPhoto;
import com.melvolio.app.R;
import com.melvolio.app.Utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class GalleryImageSelectionDialog extends DialogFragment
{
    public DidSelectPhoto didSelectPhoto;
    ArrayList<GalleryImage> imageList;
    AlertDialog dialog;
    View dialogView;
    GalleryImagesAdapter adapter;
    GridView gridView;
    /**
     * Images currently chosen, in tap order; entry i is shown in preview slot i, and
     * addRemoveImages adds only while it holds fewer than three.
     */
    ArrayList<GalleryImage> selectedImages=new ArrayList<>();
    /**
     * Preview slots filled by prepareImages; they are looked up in onCreateDialog, so
     * prepareImages must not run before that.
     */
    ImageView[] selectedImageViews=new ImageView[3];

    public static void showDialog(BaseActivity ctx,DidSelectPhoto didSelectPhoto,ArrayList<GalleryImage> initialList,ArrayList<GalleryImage> imagesList)
    {
        // Showing is skipped when the activity is null or finishing, or when isSaveInstanceSafe
        // reports false.
        if (ctx != null && ctx.isSaveInstanceSafe() && !ctx.isFinishing())
        {
            GalleryImageSelectionDialog pictureSelectionDialog = new GalleryImageSelectionDialog();

            pictureSelectionDialog.didSelectPhoto = didSelectPhoto;

            pictureSelectionDialog.imageList = imagesList;

            // The entries are copied into the fragment's own list, so later toggles do not add to
            // or remove from initialList itself.
            pictureSelectionDialog.selectedImages.addAll(initialList);

            pictureSelectionDialog.adapter = new GalleryImagesAdapter(ctx, pictureSelectionDialog.imageList);

            pictureSelectionDialog.show(ctx.getFragmentManager(), "GalleryImageSelectionDialog");
        }
    }



    public void addRemoveImages(GalleryImage galleryImage)
    {
        // An image without a path cannot be compared or loaded, so it is rejected with a toast and
        // the selection is left unchanged.
        if(galleryImage.path==null)
        {
            Utils.makeToast(R.string.fotografta_bir_sorun_var,true);
            return;
        }

        if(selectedImages==null)
            selectedImages=new ArrayList<>();

        boolean removed=false;
        // Matching is by path, not by object, so an entry from initialList counts as the same
        // image as the grid item with that path. Example: with A, B, C selected, tapping B removes
        // it and leaves A, C.
        for(int i=0;i<selectedImages.size();i++)
        {
            if(selectedImages.get(i).path.equals(galleryImage.path))
            {
                galleryImage.isSelected=false;
                selectedImages.remove(i);
                removed=true;
                break;
            }
        }

        if(!removed)
        {
            // A new image is added only while fewer than three are selected; a further tap is
            // ignored without a message. Example: with A, C, D selected, tapping E changes
            // nothing.
            if(selectedImages.size()<3)
            {
                galleryImage.isSelected=true;
                selectedImages.add(galleryImage);
            }
        }

        // The grid is refreshed first and the preview slots second, so both reflect the toggled
        // selection.
        adapter.notifyDataSetChanged();

        prepareImages();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        try
        {


            dialogView= getActivity().getLayoutInflater().inflate(R.layout.gallery_image_selection_dialog_layout,null);

            gridView=(GridView)dialogView.findViewById(R.id.gridView);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    try{
                        // The tapped position indexes imageList, the same list the adapter was
                        // built on; any exception is printed and the tap is dropped.
                        addRemoveImages(imageList.get(position));
                    }catch (Exception e){e.printStackTrace();}
                }
            });


            dialogView.findViewById(R.id.btnSelect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    // The callback receives selectedImages itself, not a copy; with no callback
                    // set, the dialog still closes.
                    if(didSelectPhoto!=null)
                        didSelectPhoto.didSelectPhoto(selectedImages);

                    dialog.dismiss();
                }
            });

            dialogView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            selectedImageViews[0]=(ImageView)dialogView.findViewById(R.id.img1);
            selectedImageViews[1]=(ImageView)dialogView.findViewById(R.id.img2);
            selectedImageViews[2]=(ImageView)dialogView.findViewById(R.id.img3);



            gridView.setAdapter(adapter);

            getImagesFromGallery();

            builder.setView(dialogView);

            // This runs last, after the preview views are found, so initially selected images
            // appear as soon as the dialog opens.
            prepareImages();
        }
        catch (Exception e)
        {
            // Without its fields (e.g. when recreated after a configuration change) the dialog
            // can't be built, so it is closed instead of shown empty.
            dismissAllowingStateLoss();
        }

        return builder.create();
    }

    private void getImagesFromGallery()
    {
        // Loads nothing itself: it only makes the grid visible and redraws it from the adapter's
        // list.
        gridView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Caches the built dialog for the button handlers, which can only fire once the dialog is
        // shown.
        dialog = (AlertDialog) getDialog();
    }

    public void prepareImages()
    {

        // All three slots are cleared first because a removal shifts later images left, and
        // otherwise the last slot would keep a stale picture. Example: removing A from A, B, C
        // fills slots 0 and 1 with B and C and leaves slot 2 empty.
        selectedImageViews[0].setImageDrawable(null);
        selectedImageViews[1].setImageDrawable(null);
        selectedImageViews[2].setImageDrawable(null);

        for(int i=0;i<selectedImages.size();i++)
        {
            String uri=selectedImages.get(i).path;

            ImageView imgTmp=selectedImageViews[i];

            if(imgTmp!=null)
            {
                RequestOptions options=new RequestOptions().centerCrop().priority(Priority.HIGH);
                // Each path is loaded with Glide as a local file, center-cropped at high priority,
                // into the slot with the same index.
                Glide.with(getActivity()).load(new File(uri)).apply(options).into(imgTmp);
            }
        }
    }
}
