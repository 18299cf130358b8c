/*
 * Shows one page of content in a WebView inside an action-bar activity, and at creation chooses
 * between an asset page named by an intent extra, a saved WebView state, or a URL held in a string
 * resource. onCreate sets up the WebView with JavaScript, DOM and database storage, zoom, and this
 * page's own chrome, view and download clients, each of which receives this activity. The refresh
 * menu item is kept once the menu is built, so showProgress and hideProgress can swap its action
 * view for a spinner. Lifecycle callbacks forward to ActivityLifecycleHelper and pause or resume
 * the WebView and cookie syncing along with the activity.
 */
package guide.romario.prorun.superapp.freetips;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage289797 extends SherlockActivity {

    /**
     * Static and shared by every instance; onCreate uses it only for the home icon.
     */
    private static IconLoader iconLoader = new IconLoader();
    /**
     * Filled in by onCreateOptionsMenu; while null, showProgress and hideProgress have no effect.
     */
    private MenuItem refreshMenuItem;
    WebView webView;
    
    /**
     * -1 stands for no mode chosen; onCreate asks ActionBarHelper for one, and onStart passes the
     * same value when refreshing the bar.
     */
    int actionBarMode = -1;
    private int spareIndex = -1;
    boolean cacheEnabled = true;
    /**
     * When true as the menu is created, the refresh item begins in its spinner state.
     */
    boolean progressOnMenu = false;
    boolean geolocationEnabled = false;
    
    /**
     * Controls zoom controls, zoom support, overview mode and wide viewport at once in onCreate.
     */
    private boolean zoomEnabled = true;

    /**
     * Uses reflection to call a public no-argument WebView method by name, so a method missing on
     * the running platform is skipped instead of failing; lookup, access and invocation exceptions
     * are all ignored, and a null webView means nothing is called.
     */
    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                Method method = WebView.class.getMethod(methodName);
                method.invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    /**
     * Puts the indeterminate progress layout in place of the refresh item; without a stored item
     * nothing changes.
     */
    protected final void showProgress() {
        if (refreshMenuItem != null) {
            refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    /**
     * Removing the action view shows the refresh item again.
     */
    protected final void hideProgress() {
        if (refreshMenuItem != null) {
            refreshMenuItem.setActionView(null);
        }
    }    
    
    @Override
    public void onBackPressed() {
        ActivityLifecycleHelper.onActivityBackPressed(this);
        super.onBackPressed();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage289797);

        // Only replaced while it still holds the -1 default.
        if (actionBarMode == -1) {
            actionBarMode = ActionBarHelper.getActionBarMode(this);
    	}        
        
		ActionBar actionBar = getSupportActionBar();		
        if (actionBar != null) {
            ActionBarHelper.setupHomeIcon(actionBar, false, iconLoader.loadIcon(this, "button_grid"));
            ActionBarHelper.applyActionBarMode(this, actionBar, actionBarMode);
        }
        
		// onResume and onPause use getInstance, so the cookie sync manager has to be created here
		// first.
		CookieSyncManager.createInstance(this); 
		
        webView = (WebView) findViewById(R.id.webView1);

        webView.setWebChromeClient(new Page289797ChromeClient(this));
        
        if (geolocationEnabled) {
        	webView.getSettings().setGeolocationEnabled(true);
        }

        webView.setWebViewClient(new Page289797WebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);

        webView.getSettings().setDatabaseEnabled(true);
        // Database storage lives under the app's private folder, for example
        // /data/data/<package>/databases/.
        String databasePath = "/data/data/" + getPackageName() + "/databases/";
        webView.getSettings().setDatabasePath(databasePath);
        webView.getSettings().setDomStorageEnabled(true);

        // The plugin state is applied only on versions above ECLAIR_MR1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        webView.setDownloadListener(new Page289797DownloadListener(this));

        // Becomes null if the intent lacks the extra; null and empty are then handled the same
        // way.
        String navPage = "";
        Intent i = getIntent();
        if (i != null) {
            navPage = i.getStringExtra("guide.romario.prorun.superapp.freetips.NAVIGATION_PAGE");
        }
        // Without a named page, saved state is restored before the default URL is considered,
        // keeping a recreated activity on its last page.
        if ((navPage == null) || (navPage.equals(""))) {
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            } else {
                webView.loadUrl(getString(R.string.Custompage289797_webview_content));
            }
        } else {
        	String loadPage = "file:///android_asset/Custompage289797" + navPage;
    		webView.loadUrl(loadPage);         	
        }	

		ActivityLifecycleHelper.setupLayout(this, (LinearLayout)findViewById(R.id.contentLayout), ContentAlignment.NONE);

		AnalyticsTracker.trackActivity(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        // Builds dialog id 0 through DialogFactory and passes every other id to the superclass.
        switch(id) {
            case 0:
                dialog = DialogFactory.createDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }	    
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater mi = getSupportMenuInflater();
		mi.inflate(R.menu.webview_options_menu, menu);
		mi.inflate(R.menu.default_options_menu, menu);

		// Searched for after both menus are inflated into the one menu; it remains null if neither
		// defines it.
		refreshMenuItem = menu.findItem(R.id.refresh);

		if (progressOnMenu) {
			showProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
    protected void onDestroy() {
		ActivityLifecycleHelper.onActivityDestroy(this);
        super.onDestroy();
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean handled = false;

		// Back goes back in WebView history when possible; the key reaches the superclass only
		// when there is no earlier page.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}

		return handled;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh reloads the WebView and returns true; other items go to ActionBarHelper, then
        // the superclass, and false is returned only when neither takes them.
        switch (item.getItemId()) {
        	case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
        		break;
        	default: {
        		if (!ActionBarHelper.handleOptionsItem(this, item)) {
        			if (!super.onOptionsItemSelected(item)) {
        				return false;
        			}
        		}
        	}
        }
        return true;		
	}
	
    @Override
    protected void onPause() {
    	// The helper is notified before the superclass pause, then the WebView pauses and cookie
    	// syncing stops.
    	ActivityLifecycleHelper.onActivityPause(this);
        super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }
     
    @Override
    protected void onResume() {
        // The reverse of onPause: superclass first, WebView resumed, cookie syncing started,
        // helper last.
        super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onActivityResume(this);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Puts the WebView's history and state into the bundle, for onCreate to restore when no
        // navigation page is given.
        webView.saveState(outState);
    }
    
    @Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onActivityStart(this);
        // Applies the mode from onCreate again whenever the activity starts.
        ActionBarHelper.refreshActionBar(this.getSupportActionBar(), actionBarMode);
	}	
	
	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onActivityStop(this);
	}
}
