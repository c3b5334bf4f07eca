/*
 * Displays one image file from the external storage folder named by R.string.dir_name and offers
 * to make it the wallpaper. The file name comes from the arguments; onStart decodes that file into
 * the bitmap field and shows it in the TouchImageView, and the wallpaper button, after a yes/no
 * dialog, passes that same bitmap to WallpaperManager. onCreateView must have run first, since
 * onStart looks up its views through rootView.
 */
package com.evmenex.wg1;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import java.io.File;

public class DwnldIVFrag extends Fragment{
	
	/**
	 * Argument key for a bare file name, resolved inside the dir_name folder rather than taken as
	 * a full path.
	 */
	static final String ARG_FILE_NAME = "file_name";
	
	View rootView;
    TouchImageView imgv;
    int mCurrentPosition = -1;
    
    private ImageButton left_button,save_button,set_wall,right_button;
    private static int btn = 0;
	private static final int btn_left = 1;
	private static final int btn_right = 2;
    /**
     * Shared between onStart, which fills it, and setWallpaper, which reads it;
     * BitmapFactory.decodeFile leaves it null when the file is missing or cannot be decoded.
     */
    Bitmap bitmap;
    String file_name;
	
	
	// Empty constructor required for fragment subclasses
	public DwnldIVFrag(){
        
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	
		if(savedInstanceState != null){
			mCurrentPosition = savedInstanceState.getInt(ARG_FILE_NAME);
        }
        
		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.fragment_d_imageview, container, false);
		
		return rootView;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start; setOnClickListener replaces the earlier listener, so repeated
		// starts do not stack handlers.
		initListeners();
        
		// During startup, check if arguments are passed to the fragment.
        // This will confirm if the fragment is correctly receiving arguments
        Bundle args = getArguments();
        if(args != null){
			file_name = args.getString(ARG_FILE_NAME);
                
				// Built the same way as the folder DownloadsFragment lists, so a name taken from
				// that list resolves here; for example a name of a.jpg gives <external
				// storage>/<dir_name>/a.jpg.
				String file_path = Environment.getExternalStorageDirectory() + 
						File.separator + getActivity().getString(R.string.dir_name)+
						File.separator + file_name;
				
				bitmap = BitmapFactory.decodeFile(file_path);
                
                imgv = (TouchImageView) rootView.findViewById(R.id.image_disp);
                imgv.setImageBitmap(bitmap);
                
        }
                
	}
	
//////////////////////////////////////////////////////
//////////////////// Listeners ////////////////////////
//////////////////////////////////////////////////////

	@Override
    public void onDetach() {
        super.onDetach();

    }
	
	private void initListeners(){
	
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
	
	public void dialog_setwall(){
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(R.string.dialog_setwall)
			.setPositiveButton(R.string.choice_yes,new DialogInterface.OnClickListener(){
				// Only the positive button acts; the negative one just lets the dialog close.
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
				
			// Any exception from setBitmap lands in the catch, so the user sees err_wall_set
			// instead of wall_set.
			myWallpaperManager.setBitmap(bitmap);
			Toast.makeText(getActivity(), getActivity().getString(R.string.wall_set), Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getActivity() , 
			getActivity().getString(R.string.err_wall_set) ,Toast.LENGTH_SHORT).show();
		}
		
	}

	
	public boolean ExtMemAvailable() {
		boolean mExternalStorageAvailable = false;
		// True only when the state is mounted and not read-only; otherwise it shows
		// ext_storage_miss and returns false.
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
