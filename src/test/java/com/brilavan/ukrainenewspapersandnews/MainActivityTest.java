/*
 * Robolectric tests launch MainActivity and drive its pager, lists and favourites icons through
 * real views, checking state through MainActivity's static fields. Because those statics outlive
 * an activity, setUp clears them before each launch. The helpers find a page's fragment, build
 * fresh row views and send back key presses.
 */
package com.brilavan.ukrainenewspapersandnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.ListFragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brilavan.model.CategoryModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void setUp() {
		// Without this, a previous test's cache, database helper and favourites fragment would
		// carry over into the new activity.
		MainActivity.cache = null;
		MainActivity.favoriHelper = null;
		MainActivity.fragmentFavoriObj = null;
		activity = Robolectric.setupActivity(MainActivity.class);
	}

	private ListView list(int page) {
		// FragmentPagerAdapter tags each fragment it adds as android:switcher:<pager
		// id>:<position>, so this finds the page's fragment by position.
		return ((ListFragment) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + page)).getListView();
	}

	private View row(ListView list, int position) {
		// A null convertView forces a freshly inflated row, so the checks see exactly what getView
		// binds.
		return list.getAdapter().getView(position, null, list);
	}

	private List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			names.add(((TextView) row(list, i).findViewById(R.id.name)).getText().toString());
		return names;
	}

	private void back() {
		// The back press is acted on at ACTION_UP, so both halves of the key press are sent.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void launchShowsPageZeroWithPapersAndSendsAdImpression() {
		assertNotNull(MainActivity.myPagerAdapter);
		assertEquals(MainActivity.myPagerAdapter, MainActivity.viewPager.getAdapter());
		assertEquals(0, MainActivity.viewPager.getCurrentItem());
		assertEquals(21, MainActivity.cache.getBestNewsDataList().size());
		assertNotNull(MainActivity.favoriHelper);
		// Exactly one log entry under the ad SDK's tag means one impression was sent at launch.
		assertEquals(1, ShadowLog.getLogsForTag("StartApp").size());
	}

	@Test
	public void backOnPageOneReturnsToPageZeroAndOnPageZeroFinishes() {
		MainActivity.viewPager.setCurrentItem(1);
		back();
		assertEquals(0, MainActivity.viewPager.getCurrentItem());
		assertFalse(activity.isFinishing());
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pageZeroListsThePapersInOrderWithBothIcons() {
		ListView list = list(0);
		List<String> names = names(list);
		assertEquals(21, names.size());
		for (int i = 0; i < names.size(); i++) {
			CategoryModel category = MainActivity.cache.getBestNewsDataList().get(i);
			assertEquals(category.getName(), names.get(i));
			View row = row(list, i);
			assertEquals(R.drawable.icon, shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
			assertEquals(R.drawable.favori_icon1, shadowOf(((ImageView) row.findViewById(R.id.favori)).getDrawable()).getCreatedFromResId());
		}
		assertEquals("Zerkalo Nedeli (Дзеркало тижня)", names.get(1));
	}

	@Test
	public void tappingAPaperOpensItsUrl() {
		ListView list = list(0);
		list.performItemClick(row(list, 1), 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://zn.ua/", intent.getDataString());
		// Position 20 is the last of the 21 papers.
		list.performItemClick(row(list, 20), 20, 20);
		assertEquals("http://www.unian.info/", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	private List<String> addTwoAndSwipe() {
		ListView list = list(0);
		// Adds position 3, then position 0, then position 3 again. The URL key ignores the third
		// insert, leaving two favourites in insertion order.
		row(list, 3).findViewById(R.id.favori).performClick();
		row(list, 0).findViewById(R.id.favori).performClick();
		row(list, 3).findViewById(R.id.favori).performClick();
		MainActivity.viewPager.setCurrentItem(1);
		return names(list(1));
	}

	@Test
	public void addedPapersShowOnPageOneOnceEachInOrder() {
		List<String> names = addTwoAndSwipe();
		assertEquals(2, names.size());
		// Position 3 was added first, so rowid order puts it at the head of page 1, followed by
		// position 0.
		assertEquals("DELO (ДЕЛО)", names.get(0));
		assertEquals("Fakty i Kommentarii (Факты и комментарии)", names.get(1));
	}

	@Test
	public void removingAFavouriteKeepsTheOtherAfterRestart() {
		addTwoAndSwipe();
		// Removes the first favourite, the paper from position 3 of page 0.
		row(list(1), 0).findViewById(R.id.favori).performClick();
		assertEquals(1, names(list(1)).size());

		// The old helper is closed before setUp drops its reference and a new activity opens the
		// database again. The check below therefore reads what was written to disk.
		MainActivity.favoriHelper.close();
		setUp();
		List<String> names = names(list(1));
		assertEquals(1, names.size());
		assertEquals("Fakty i Kommentarii (Факты и комментарии)", names.get(0));
	}
}
