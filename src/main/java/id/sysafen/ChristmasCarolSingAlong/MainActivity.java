/*
 * Builds the start screen. It loads every song from the DatabaseLagu instance into one
 * ListViewAdapter and attaches that adapter to the list view. After each edit to the search box,
 * it filters the same adapter with the box's whole text.
 */
package id.sysafen.ChristmasCarolSingAlong;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

/**
 * The start screen: every song in a list, narrowed by the search box as it is typed.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The adapter is final so the anonymous watcher can reach it, and this one adapter serves
        // both the full list and each narrowed view.
        final ListViewAdapter adapter =
                new ListViewAdapter(this, DatabaseLagu.getInstance(this).getAllLagu());
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged acts; the TextWatcher interface requires these other two
            // callbacks, so they are left empty.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole current text is passed, not just the changed range, so clearing the
                // box passes an empty string.
                adapter.filter(s.toString());
            }
        });
    }
}
