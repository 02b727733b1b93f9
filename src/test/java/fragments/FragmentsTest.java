/*
 * Checks small helper classes, one test each: an encoder with no encoders, an intent-to-result
 * contract, a text-field end-icon reset and integer string math.
 */
package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.encoders.EncodingException;
import com.jalririx.intervaltimer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.encoders.FallbackEncoder;
import app.textinput.EndIconClearer;
import intent.result.IntentResultContract;
import text.math.StringMath;

/** The small SDK fragments' rules. */
@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {
    @Test
    public void encoderWithoutEncodersThrowsItsEncodingException() {
        // The message names the runtime class of the value, java.lang.String for "text".
        EncodingException error = assertThrows(EncodingException.class, () -> FallbackEncoder.INSTANCE.encode("text", null));
        assertEquals("Couldn't find encoder for type java.lang.String", error.getMessage());
    }

    @Test
    public void intentResultContractPassesTheIntentAndWrapsTheResult() {
        Intent intent = new Intent("go");
        IntentResultContract contract = new IntentResultContract();
        assertSame(intent, contract.createIntent(intent));
        // -1 is Activity.RESULT_OK. parseResult does not return ActivityResult as its declared
        // type, so the cast is needed, and the result keeps the same Intent.
        ActivityResult result = (ActivityResult) contract.parseResult(-1, intent);
        assertEquals(-1, result.getResultCode());
        assertSame(intent, result.getData());
        // createIntent accepts a String at compile time, so its argument is cast to Intent inside
        // and anything else fails at run time.
        assertThrows(ClassCastException.class, () -> contract.createIntent("not an intent"));
    }

    @Test
    public void endIconClearerResetClearsTheEndIcon() {
        // TextInputLayout refuses a context without an AppCompat or Material theme, so the wrapper
        // supplies AppTheme.
        TextInputLayout layout = new TextInputLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        layout.setEndIconDrawable(new ColorDrawable());
        layout.setEndIconContentDescription("clear");
        new EndIconClearer(layout).reset();
        assertNull(layout.getEndIconDrawable());
        assertNull(layout.getEndIconContentDescription());
    }

    @Test
    public void stringMathTruncatesAfterMultiplying() {
        // Multiplication comes before the truncating division: (7 × 3) / 2 + 1 = 10 + 1 = 11,
        // whereas 7 × (3 / 2) + 1 would give 8. A divisor of 0 throws ArithmeticException.
        assertEquals(11, StringMath.scaleAndOffset(7, 3, 2, 1));
        assertThrows(ArithmeticException.class, () -> StringMath.scaleAndOffset(1, 1, 0, 0));
        assertEquals("a1b2", StringMath.concatWithInts("a", 1, "b", 2));
    }
}
