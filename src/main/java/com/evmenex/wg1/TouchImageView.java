/*
 * Pinch-zooms the shown image. Every touch goes to a ScaleGestureDetector. On the first pinch,
 * onScale copies the fitted matrix and switches to MATRIX scaling. It then multiplies the kept
 * matrix by each step's factor about the focus point. resetZoom returns to FIT_CENTER, so the next
 * pinch reseeds from the fitted matrix.
 */
package com.evmenex.wg1;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose image a two-finger pinch zooms about the fingers' focus point.
 */
public class TouchImageView extends ImageView {
	
	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	
	public TouchImageView(Context context, AttributeSet attrs){
		super(context, attrs);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener(){
			@Override
			public boolean onScale(ScaleGestureDetector detector){
				// The first pinch starts from the fitted image.
				if(getScaleType() != ScaleType.MATRIX){
					matrix.set(getImageMatrix());
					setScaleType(ScaleType.MATRIX);
				}
				// Factors compound: steps of 1.5 and then 1.33 give twice the fitted scale.
				matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
						detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event){
		scaleDetector.onTouchEvent(event);
		// Returning true keeps the later events of the gesture coming to this view, and the
		// detector needs them.
		return true;
	}
	
	// Returns to the unzoomed, fitted image.
	public void resetZoom(){
		setScaleType(ScaleType.FIT_CENTER);
	}
}
