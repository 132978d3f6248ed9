/*
 * Hosts the statistics screen under the user's theme. Its menu has one action of its own: after an
 * OK confirmation it clears the stored pomodoro statistics through PomodoroDAO, then relaunches
 * itself with the same intent so the cards are built again.
 */
package com.jalvotro.timewise;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.jalvotro.timewise.persistance.PomodoroDAO;
import com.jalvotro.timewise.utils.PreferencesManager;

/**
 * Four statistics cards, each a fragment in activity_stats. Clearing the statistics asks first,
 * then rebuilds the cards.
 */
public class StatsActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(new PreferencesManager(this).getTheme());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stats);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_stats, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Other items go to the superclass.
		if (item.getItemId() == R.id.menuitem_clearStats) {
			new AlertDialog.Builder(this)
					.setMessage(R.string.menu_delete_stats)
					.setPositiveButton(android.R.string.ok,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									PomodoroDAO.ClearStats();
									// restart so that every card reads the cleared counts
									finish();
									// The activity is already finishing, but the launch still
									// happens, and reusing getIntent gives the new instance the
									// same extras.
									startActivity(getIntent());
								}
							})
					.setNegativeButton(android.R.string.cancel, null).show();
			// The item counts as handled at once, even though the clearing happens only later,
			// when OK is pressed.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
