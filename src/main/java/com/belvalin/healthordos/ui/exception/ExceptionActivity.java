/*
 * Shows the text passed under the "exception" Intent extra in the tv_exception view.
 */
package com.belvalin.healthordos.ui.exception;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import com.belvalin.healthordos.R;

public class ExceptionActivity extends AppCompatActivity
{
    private TextView messageView;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exception);
        messageView=(TextView)findViewById(R.id.tv_exception);

        String message=getIntent().getStringExtra("exception");
        // A missing or empty extra leaves the view showing whatever text the layout gives it.
        if(!TextUtils.isEmpty(message))
            messageView.setText(message);
    }
}
