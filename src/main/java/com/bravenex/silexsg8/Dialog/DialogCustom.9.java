package com.bravenex.silexsg8.Dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.bravenex.silexsg8.Enum.ZonTypeEnum;
import com.bravenex.silexsg8.R;

public class DialogCustom {
    private Context context;
    private AlertDialog alertDialog;

    private void setZoneTypeForChime(TextView txtZoneN, TextView txtZoneType, int zoneType) {
        // Away, Stay and Entry keep whatever text color the views already have, and every other
        // type is drawn black.
        if (zoneType != ZonTypeEnum.Away.getIntValue() &&
                zoneType != ZonTypeEnum.Stay.getIntValue() &&
                zoneType != ZonTypeEnum.Entry.getIntValue()) {
            txtZoneType.setTextColor(context.getResources().getColor(R.color.textBlack));
            txtZoneN.setTextColor(context.getResources().getColor(R.color.textBlack));
        }

        // An unlisted value leaves the type text unchanged, though it was still turned black
        // above.
        if (zoneType == ZonTypeEnum.None.getIntValue())
            txtZoneType.setText(context.getResources().getText(R.string.none));
        else if (zoneType == ZonTypeEnum.Away.getIntValue())
            txtZoneType.setText(context.getResources().getText(R.string.away));
        else if (zoneType == ZonTypeEnum.Stay.getIntValue())
            txtZoneType.setText(context.getResources().getText(R.string.stay));
        else if (zoneType == ZonTypeEnum.Tamper.getIntValue())
            txtZoneType.setText(context.getResources().getText(R.string.tamper));
        else if (zoneType == ZonTypeEnum.Fire.getIntValue())
            txtZoneType.setText(context.getResources().getText(R.string.fire));
        else if (zoneType == ZonTypeEnum.Entry.getIntValue())
            txtZoneType.setText(context.getResources().getText(R.string.entry));
        else if (zoneType == ZonTypeEnum.Panic.getIntValue())
            txtZoneType.setText(context.getResources().getText(R.string.panic));
        else if (zoneType == ZonTypeEnum.MutePanic.getIntValue())
            txtZoneType.setText(context.getResources().getText(R.string.mute_panic));
    }

    private void hideSoftKeyboard(Activity activity, View view) {
        // The keyboard is hidden only when the dialog's focused view is an EditText, and the token
        // comes from the passed view, not the focused one.
        if (this.alertDialog.getCurrentFocus() != null && this.alertDialog.getCurrentFocus() instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    private void checkRelayTime32(EditText editTextHour, EditText editTextMinute, EditText editTextSecond) {
        // 32:32:32 is clamped by setting the seconds to 31; later fields are parsed only if the earlier ones are 32
        int h = Integer.valueOf((editTextHour.getText() != null && !editTextHour.getText().toString().trim().equals("")) ? editTextHour.getText().toString() : "0");
        // Blank or whitespace-only fields count as 0, but any other non-numeric text makes
        // Integer.valueOf throw NumberFormatException.
        if (h == 32) {
            int m = Integer.valueOf((editTextMinute.getText() != null && !editTextMinute.getText().toString().trim().equals("")) ? editTextMinute.getText().toString() : "0");
            if (m == 32) {
                int s = Integer.valueOf((editTextSecond.getText() != null && !editTextSecond.getText().toString().trim().equals("")) ? editTextSecond.getText().toString() : "0");
                if (s == 32) {
                    editTextSecond.setText("31");
                }
            }
        }
    }

    private String normalizeText(String text) {
        // A null input gives an empty string rather than throwing.
        if (text == null) {
            return "";
        }

        // Iterate over all characters in the text
        StringBuilder normalizedText = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            // Check if the character is a digit
            if (Character.isDigit(c)) {
                // Convert the digit to an integer value and append it to the normalized text
                int digit = Character.getNumericValue(c);
                // append(int) writes the digit's decimal value, so any Unicode digit, such as an
                // Arabic-Indic one, becomes its ASCII form and can then be parsed by
                // Integer.valueOf.
                normalizedText.append(digit);
            } else {
                // Append the character as is to the normalized text
                normalizedText.append(c);
            }
        }

        // Trim runs after conversion, so outer whitespace is dropped but inner spaces stay.
        return normalizedText.toString().trim();
    }
}
