// Stand-in for material-dialogs 0.9 (com.afollestad.materialdialogs.MaterialDialog), whose
// published build needs the pre-AndroidX support library: an android.app.AlertDialog with a
// title, a positive and a negative button and an input field (an EditText with id
// android.R.id.input). InputCallback gets the text when the positive button is pressed.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Extends android.app.AlertDialog here, unlike material-dialogs, whose MaterialDialog builds on
 * its own Dialog subclass, so AlertDialog's setButton and getButton are available.
 */
public class MaterialDialog extends AlertDialog {
    private final EditText input;
    private final boolean allowEmptyInput;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        setTitle(builder.title);
        allowEmptyInput = builder.allowEmptyInput;
        input = new EditText(getContext());
        input.setId(android.R.id.input);
        input.setSingleLine(true);
        input.setHint(builder.inputHint);
        input.setText(builder.inputPrefill);
        setView(input);
        InputCallback callback = builder.inputCallback;
        setButton(BUTTON_POSITIVE, builder.positiveText, (dialog, which) -> {
            if (callback != null) callback.onInput(this, input.getText());
        });
        setButton(BUTTON_NEGATIVE, builder.negativeText, (dialog, which) -> {
        });
    }

    /**
     * The buttons exist once the dialog is created. Without allowEmptyInput, the positive button
     * is enabled only while the input holds text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (allowEmptyInput) return;
        Button positive = getButton(BUTTON_POSITIVE);
        positive.setEnabled(input.length() > 0);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                positive.setEnabled(s.length() > 0);
            }
        });
    }

    public interface InputCallback {
        void onInput(@NonNull MaterialDialog dialog, CharSequence input);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected CharSequence inputHint;
        protected CharSequence inputPrefill;
        protected boolean allowEmptyInput = true;
        protected InputCallback inputCallback;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(@StringRes int titleRes) {
            title = context.getText(titleRes);
            return this;
        }

        public Builder positiveText(@StringRes int positiveRes) {
            positiveText = context.getText(positiveRes);
            return this;
        }

        public Builder negativeText(@StringRes int negativeRes) {
            negativeText = context.getText(negativeRes);
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput,
                             @NonNull InputCallback callback) {
            inputHint = hint;
            inputPrefill = prefill;
            this.allowEmptyInput = allowEmptyInput;
            inputCallback = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
