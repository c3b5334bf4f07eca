/*
 * Shows each string of the given list as one text row in the platform's built-in
 * simple_list_item_1 layout.
 */
package com.evmenex.wg1;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * One row per downloaded file name, in the list's order.
 */
public class ListAdapter extends ArrayAdapter<String> {
	
	public ListAdapter(Context context, ArrayList<String> list){
		super(context, android.R.layout.simple_list_item_1, list);
	}
}
