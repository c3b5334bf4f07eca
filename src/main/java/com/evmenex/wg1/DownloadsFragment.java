package com.evmenex.wg1;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public class DownloadsFragment extends Fragment {

	static final String ARG_SECTION = "section";
	
	/**
	 * Set by the one-argument constructor, which also keeps it in the arguments, so that a
	 * fragment recreated through the no-argument one reads it back. This value is what gets passed
	 * to MainActivity on attach.
	 */
	int  selected_frag;
    ArrayList<String>  dList;
    ListView listView;
    View rootView;
    
	public DownloadsFragment(){       
	}
	
	// Lets the activity tell the fragment which section it represents
	public DownloadsFragment(int pos){
		this.selected_frag = pos;
		Bundle args = new Bundle();
		args.putInt(ARG_SECTION, pos);
		setArguments(args);
	}
        
        @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	
		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.fragment_downloads, container, false);
		
		return rootView;
	}
	
	
    OnDwnldItemSelectedListener mCallback;

    // Container Activity must implement this interface
    public interface OnDwnldItemSelectedListener {
        public void onDwnldItemSelected(ArrayList<String> list_downloads, int position);
    }

	/**
	 * The activity must implement OnDwnldItemSelectedListener and must also be a MainActivity,
	 * since it is cast to both here.
	 */
	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mCallback = (OnDwnldItemSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnDwnldItemSelectedListener");
        }
        
        if(getArguments() != null){
        	selected_frag = getArguments().getInt(ARG_SECTION);
        }
			((MainActivity) activity).onSectionAttached(selected_frag);
    }
	
	@Override
    public void onStart() {
        super.onStart();
		
            // This runs on every start, so files saved while the fragment was hidden appear when
            // it returns.
            list_Files();

    }

    /**
     * Lists the file names in the external storage folder named by R.string.dir_name, the same
     * folder the image screens save to and read from. A missing, empty or unlistable folder shows
     * the no_dwnld text and clears any earlier list. Views are looked up through the activity, so
     * the fragment's layout must already be attached.
     */
    public void list_Files(){
        try{
        	//check if folder exists
        	String path = Environment.getExternalStorageDirectory () + File.separator + getActivity().getString(R.string.dir_name);
			File f = new File(path);
			if(f.exists())
			{
				File file[] = f.listFiles();
				dList = new ArrayList<String>();
	
                if(file != null && file.length>0)
                {
                    for (int i=0; i < file.length; i++)
					{
						dList.add(file[i].getName());
					}
					
					TextView tv_path = (TextView) getActivity().findViewById(R.id.tv_path);
					tv_path.setText(path+" :");
					
					ListAdapter adapter = new ListAdapter(getActivity(), dList);
					listView = (ListView) getActivity().findViewById(R.id.list);
					listView.setAdapter(adapter);
					// This must come after listView is assigned, because the listener is set on
					// it.
					setListener();
				}
                else{
                	 TextView tv_path = (TextView) getActivity().findViewById(R.id.tv_path);
                	 tv_path.setText(R.string.no_dwnld);
                	 ((ListView) getActivity().findViewById(R.id.list)).setAdapter(null);
                    
                }
			}else{
                TextView tv_path = (TextView) getActivity().findViewById(R.id.tv_path);
           	 	tv_path.setText(R.string.no_dwnld);
           	 	((ListView) getActivity().findViewById(R.id.list)).setAdapter(null);

            }

        	
        }catch (Exception e) {e.printStackTrace();}
	
	}
	
	public void setListener(){
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3){
				// position indexes dList, which keeps the order that listFiles returned.
				mCallback.onDwnldItemSelected(dList,position);
			}
		});
	}
	
	
}
