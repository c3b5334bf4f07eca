/*
 * Hosts one fragment at a time in R.id.container. onCreate shows section 0 on a fresh start. After
 * that, each options-menu item swaps sections: its id is its index in section_titles, so id 0
 * shows the image browser and any other id shows a DownloadsFragment. Picking a downloaded file
 * replaces the list with a DwnldIVFrag that is put on the back stack. section_titles feeds both
 * the menu and the window title, so every menu id must be a valid index into it.
 */
package com.evmenex.wg1;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

/**
 * The app's start. Its container shows one section at a time, chosen from the options menu: the
 * image browser (0) or the downloads (1).
 */
public class MainActivity extends FragmentActivity implements DownloadsFragment.OnDwnldItemSelectedListener {
	
	static final int[] section_titles = {R.string.title_section1, R.string.title_section2};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// After recreation the fragment manager restores the section that was shown, and showing
		// section 0 here would throw it away.
		if(savedInstanceState == null){
			showSection(0);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		for(int i = 0; i < section_titles.length; i++){
			// The item id and the item order are both the index, so onOptionsItemSelected can pass
			// the id straight to showSection.
			menu.add(Menu.NONE, i, i, section_titles[i]);
		}
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		showSection(item.getItemId());
		return true;
	}
	
	private void showSection(int number){
		Fragment fragment;
		if(number == 0){
			// The image browser starts on the first bundled image.
			fragment = new ImageViewFragment();
			Bundle args = new Bundle();
			args.putInt(ImageViewFragment.ARG_POSITION, 0);
			fragment.setArguments(args);
			onSectionAttached(0);
		}else{
			// DownloadsFragment calls onSectionAttached itself when it is attached.
			fragment = new DownloadsFragment(number);
		}
		// There is no back stack here, so Back leaves the activity rather than returning to the
		// previous section.
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
	}
	
	public void onSectionAttached(int number){
		// Only 0 and 1 index section_titles; any other number throws
		// ArrayIndexOutOfBoundsException.
		setTitle(section_titles[number]);
	}
	
	@Override
	public void onDwnldItemSelected(ArrayList<String> list_downloads, int position){
		DwnldIVFrag fragment = new DwnldIVFrag();
		Bundle args = new Bundle();
		// The fragment receives the bare file name, and position must lie within list_downloads.
		args.putString(DwnldIVFrag.ARG_FILE_NAME, list_downloads.get(position));
		fragment.setArguments(args);
		
		// On the back stack, so Back returns to the list.
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
			.addToBackStack(null).commit();
	}
}
