/*
 * Base for untitled, full-screen dialogs with a dimmed window behind a transparent background,
 * whose content comes from a subclass. Both constructors apply the same window settings. makeView
 * then sets an empty RelativeLayout as the content view, with margins from getMargin(), and the
 * view returned by customView() is added into it. Subclasses implement customView and getMargin.
 * Both are called from this constructor, so they run before the subclass's own field initializers.
 * Helpers convert sizes for screen density and read the display size.
 */
package io.lorrerel.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

/**
 * Implements View.OnClickListener, so subclasses provide onClick and can register the dialog
 * itself on their views.
 */
public abstract class LorreRelCommonBaseDialog extends Dialog implements View.OnClickListener {
	private RelativeLayout mMainLayout = null;
	private Button mBtnExit = null;
	private boolean mIsVisibleExitBtn = false;

	/**
	 * Static, so each new dialog overwrites it with the latest activity; getConvertDensity reads
	 * it.
	 */
	protected static Activity m_activity;

	protected static final int EXIT_BUTTON = 23232;


	/**
	 * The second constructor sets this before customView runs, so a subclass can read it while
	 * building its view. It stays null with the first constructor.
	 */
	protected Object payload = null;

	public LorreRelCommonBaseDialog(Activity activity) {
		super(activity);

		// ### Dialog settings ########################
		// 전체적인 Dialog 창을 만들기 위해 Activity 초기화
		m_activity = activity;
		// 타이틀바 제거
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		// fullscreen
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Darkens what is behind the dialog to half strength, and the transparent background lets
		// only the custom view's own background show.
		getWindow().setDimAmount(0.5f);
		getWindow().setBackgroundDrawable(new ColorDrawable( Color.TRANSPARENT ) );

		// ### View settings ##########################
		mMainLayout = makeView(activity);

		// customView를 통해 생성된 View를 mMainLayout 위에 올림(addView)
		View customView = customView(activity);

		if (customView != null) {
			mMainLayout.addView(customView);

			if (mBtnExit != null) {
				mBtnExit.bringToFront();
			}
		}
	}

	/**
	 * Same setup as the first constructor, except that the payload is stored first so customView
	 * can use it.
	 */
	public LorreRelCommonBaseDialog(Activity activity, Object payload) {
		super(activity);

		// ### Dialog settings ########################
		// 전체적인 Dialog 창을 만들기 위해 Activity 초기화
		m_activity = activity;
		this.payload = payload;
		// 타이틀바 제거
		this.requestWindowFeature( Window.FEATURE_NO_TITLE );
		// fullscreen
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getWindow().setDimAmount(0.5f);
		getWindow().setBackgroundDrawable(new ColorDrawable( Color.TRANSPARENT ) );

		// ### View settings ##########################
		mMainLayout = makeView(activity);

		// customView를 통해 생성된 View를 mMainLayout 위에 올림(addView)
		View customView = customView(activity);

		if (customView != null) {
			mMainLayout.addView(customView);

			if (mBtnExit != null) {
				mBtnExit.bringToFront();
			}
		}
	}

	/**
	 * setBackground exists only from API 16 (Jelly Bean), so older devices use the older
	 * setBackgroundDrawable call.
	 */
	protected void setCustomBackground(View view, Drawable drawable) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			view.setBackgroundDrawable(drawable);
		}
		else {
			view.setBackground(drawable);
		}
	}

	private RelativeLayout makeView(Activity activity) {
		RelativeLayout.LayoutParams relParam = new RelativeLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

		RelativeLayout thisLayout = new RelativeLayout(activity);
		thisLayout.setLayoutParams(relParam);

		RelativeLayout.LayoutParams mainParam = new RelativeLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

		// getMargin is applied as pixels on all four sides; density-independent values should go
		// through getConvertDensity first.
		mainParam.setMargins(this.getMargin(), this.getMargin(), this.getMargin(), this.getMargin());
		setContentView(thisLayout, mainParam);

		return thisLayout;
	}


	public abstract View customView(Activity activity);
	public abstract int getMargin();

	/**
	 * Multiplies by the display density and rounds up. For example, 10 at density 2.75 gives
	 * ceil(27.5) = 28 pixels.
	 */
	protected int getConvertDensity(int pixel) {
		Resources r = m_activity.getResources();
		return (int)Math.ceil(pixel*r.getDisplayMetrics().density);
	}

	public Point getScreenRealSize( Activity activity) throws Exception {
		Display display = activity.getWindowManager().getDefaultDisplay();

		Point size = new Point();

		// Display.getSize arrived in API 13; earlier versions read width and height one at a time.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		else {
			display.getSize(size);
		}

		return size;
	}
}
