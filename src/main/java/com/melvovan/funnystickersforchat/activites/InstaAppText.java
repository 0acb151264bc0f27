/*
 * Takes free text from one field and hands it to the system share chooser as plain text; nothing
 * is stored.
 */
package com.melvovan.funnystickersforchat.activites;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.melvovan.funnystickersforchat.R;

/**
 * The user writes a message here and shares it as plain text.
 */
public class InstaAppText extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_text);
    }

    /**
     * The View parameter fits the signature Android needs for a click handler named in a layout's
     * onClick attribute.
     */
    public void shareText(View view) {
        String text = ((EditText) findViewById(R.id.edit_text_message)).getText().toString();
        // Only an empty field is refused with a toast; whitespace-only text is shared as it is.
        if (text.isEmpty()) {
            Toast.makeText(this, "Please write a message", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping in a chooser makes the user pick the target app on each share.
        startActivity(Intent.createChooser(shareIntent, "Choose"));
    }
}
