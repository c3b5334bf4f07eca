/*
 * Shows the bundled full-size images from Lists.images_full one at a time, with buttons to step
 * through them in a loop, save the current one to external storage and set it as wallpaper. The
 * position field is the shared state: onStart loads it from the arguments, the arrow buttons
 * change it and write it back, and the save and wallpaper actions read it. Saving and setting the
 * wallpaper each ask through a yes/no dialog first, and saving also needs writable external
 * storage. Each start also builds and loads an interstitial ad.
 */
package com.evmenex.wg1;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ImageViewFragment extends Fragment{
	
	/**
	 * Argument key for an index into Lists.images_full; onStart uses it unchecked, so it must lie
	 * between 0 and the array length minus one.
	 */
	static final String ARG_POSITION = "position";
	
	View rootView;
    TouchImageView imgv;
    /**
     * Index of the image on screen; starts at 0 when the fragment has no arguments.
     */
    int position;
    int mCurrentPosition = -1;
    
    private ImageButton left_button,save_button,set_wall,right_button;
    private static int btn = 0;
	private static final int btn_left = 1;
	private static final int btn_right = 2;
	
	private InterstitialAd interstitial;	
	
	// Empty constructor required for fragment subclasses
	public ImageViewFragment(){
        
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	
		if(savedInstanceState != null){
			mCurrentPosition = savedInstanceState.getInt(ARG_POSITION);
        }
        
		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.fragment_imageview, container, false);
		
		return rootView;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Listeners are wired before the image loads and depend on rootView from onCreateView;
		// setOnClickListener replaces earlier listeners, so restarts do not stack them.
		initListeners();
        
		// During startup, check if arguments are passed to the fragment.
        // This will confirm if the fragment is correctly receiving arguments
        Bundle args = getArguments();
        if(args != null){
				// Reread on every start, overwriting the field with the argument value.
				position = args.getInt(ARG_POSITION);
                
                imgv = (TouchImageView) rootView.findViewById(R.id.image_disp);
                // imgv is assigned only here, so the arrow buttons and their resetZoom calls need
                // arguments to have been present on start.
                imgv.setImageResource(Lists.images_full[position]);
                
        }
        
        // Create the interstitial.
        interstitial = new InterstitialAd(getActivity());
        // A fresh InterstitialAd is created on each start; the field keeps only the latest one.
        interstitial.setAdUnitId(getString(R.string.inter_ad_unit_id));
        
        // Create ad request.
		AdRequest adRequest_INTER = new AdRequest.Builder().build();
		
        // Load the interstitial.
		interstitial.loadAd(adRequest_INTER);
                
	}
	
//////////////////////////////////////////////////////
//////////////////// Listeners ////////////////////////
//////////////////////////////////////////////////////

	@Override
    public void onDetach() {
        super.onDetach();

    }
	
	private void initListeners(){
                
                right_button = (ImageButton) rootView.findViewById(R.id.right_button);
		right_button.setOnClickListener(
			new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
						right_btn_click();
				}
	        }
	    );
                
                left_button = (ImageButton) rootView.findViewById(R.id.left_button);
		left_button.setOnClickListener(
			new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
						left_btn_click();
				}
	        }
	    );	
	
		save_button = (ImageButton) rootView.findViewById(R.id.save_button);		
		save_button.setOnClickListener(
			new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					// When storage is not writable, ExtMemAvailable has already shown
					// ext_storage_miss and no dialog opens.
					if(ExtMemAvailable() == true){
						dialog_copyImage();
					}
				}
	        }
	    );
	
		set_wall = (ImageButton) rootView.findViewById(R.id.set_wall);
		set_wall.setOnClickListener(
			new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
						dialog_setwall();
				}
	        }
	    );
	}
	
	public void right_btn_click(){
		
                
                // Wraps to the first image after the last: with five images, position 4 gives 4+1
                // == 5, so it becomes 0.
                if(position+1 == Lists.images_full.length){
                    position = 0;
                }else{
                    position++;
                }
                // Kept in the arguments, so the next start shows this image again.
                getArguments().putInt(ARG_POSITION, position);
                
                // Zoom is reset before swapping the image so the new one starts at its default
                // scale.
                imgv.resetZoom();
				imgv.setImageResource(Lists.images_full[position]);
                
                
	}

	public void left_btn_click(){
		
                // Wraps the other way: from 0 with five images it goes to 4.
                if(position == 0){
                    position = Lists.images_full.length-1;
                }else{
                    position--;
                }
                // getArguments must be non-null here, as in right_btn_click.
                getArguments().putInt(ARG_POSITION, position);
                
                
                imgv.resetZoom();
				imgv.setImageResource(Lists.images_full[position]);
                
                
	}
	
	public void dialog_copyImage(){
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(R.string.dialog_save_image)
			.setPositiveButton(R.string.choice_yes,new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int id){
					copyImageToSD();
				}
			})
			.setNegativeButton(R.string.choice_no,new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int id){
									
				}
			})
			.setTitle(R.string.save);
			
		AlertDialog alertDialog = builder.create();
		alertDialog.show();		
	}
	
	/**
	 * Copies the raw bytes of the current resource into the dir_name folder as
	 * image<position>.JPEG, for example image2.JPEG for position 2; saving the same position again
	 * truncates and overwrites that file.
	 */
	private void copyImageToSD(){
		InputStream in = null;	
		FileOutputStream out = null;
		try {
			String StorageDirectory =  Environment.getExternalStorageDirectory().toString()+
									File.separator+getActivity().getString(R.string.dir_name);
			File file = new File(StorageDirectory);
			// mkdirs returns false when the folder already exists, so its result is not checked; a
			// folder that cannot be made shows up when the output stream fails to open.
			file.mkdirs();
			out = new FileOutputStream(file.getPath() + File.separator + "image"+position+".JPEG");
			// Opened once the output exists, so a failure to create it leaves nothing open.
			in = getResources().openRawResource(Lists.images_full[position]);
			// Copies in 1024-byte chunks until read returns -1 at the end of the resource.
			byte[] buff = new byte[1024];
			int read;
			try {
				while((read = in.read(buff)) > 0){
					out.write(buff, 0, read);
				}
			}finally {
				// Both streams are closed whether the loop finished or threw.
				in.close();
				out.close();
			}
			// Reached only when the whole image was written.
               	 Toast.makeText(getActivity(), getActivity().getString(R.string.saved)+File.separator+getActivity().getString(R.string.dir_name), Toast.LENGTH_SHORT).show();
		}catch(Exception e){
			// Any failure, from opening the file to closing a stream, ends here and shows
			// err_saved.
			e.printStackTrace();	
            Toast.makeText(getActivity(), getActivity().getString(R.string.err_saved), Toast.LENGTH_SHORT).show();
		}
		
	}

	public void dialog_setwall(){
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Same pattern as the save dialog: only the positive button acts.
		builder.setMessage(R.string.dialog_setwall)
			.setPositiveButton(R.string.choice_yes,new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int id){
					setWallpaper();
				}
			})
			.setNegativeButton(R.string.choice_no,new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int id){
									
				}
			})
			.setTitle(R.string.wall);
			
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
		
	}
	
	public void setWallpaper(){
		WallpaperManager myWallpaperManager
		= WallpaperManager.getInstance(getActivity());
		try {
				
			// Reads the raw resource for the displayed position directly, so the wallpaper is the
			// full image rather than the zoomed view.
			myWallpaperManager.setResource(Lists.images_full[position]) ;
			Toast.makeText(getActivity(), getActivity().getString(R.string.wall_set), Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getActivity() , 
			getActivity().getString(R.string.err_wall_set) ,Toast.LENGTH_SHORT).show();
		}
		
	}
	
	public boolean ExtMemAvailable() {
		boolean mExternalStorageAvailable = false;
		// True only when storage is mounted and not read-only; otherwise shows ext_storage_miss
		// and returns false.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				&& !Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState())) {
			// We can read and write the media
			mExternalStorageAvailable = true;
		} else {
			// We can't write the media
			Toast.makeText(getActivity()
			, R.string.ext_storage_miss ,Toast.LENGTH_SHORT).show();
		}
		return mExternalStorageAvailable;
	}

}
