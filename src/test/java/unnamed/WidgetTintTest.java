/*
 * Robolectric tests of CompositeHelper's tint lists, tint application and rating drawable, and of
 * MaterialCheckBox's button tint, each under a themed context wrapped around the Robolectric
 * application. assertColors samples a ColorStateList at the disabled, checked, pressed and
 * plain-enabled states, in that order, for as many colours as it is given.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.ContextThemeWrapper;

import com.atlaslmc.ergon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class WidgetTintTest {
    /**
     * A negative attribute means "state absent", so DISABLED matches only when the view is not
     * enabled. assertColors depends on this array order.
     */
    static final int[] DISABLED = {-android.R.attr.state_enabled}, CHECKED = {android.R.attr.state_enabled, android.R.attr.state_checked},
            PRESSED = {android.R.attr.state_enabled, android.R.attr.state_pressed}, NONE = {android.R.attr.state_enabled};
    final CompositeHelper tints = new CompositeHelper(0);

    static Context themed(int theme) {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme);
    }

    /**
     * When no state matches, getColorForState returns the default of 1, which fails as "1" rather
     * than as a real colour. Colours are compared as hex strings so that failures print readably.
     */
    static void assertColors(ColorStateList list, int... stateColors) {
        int[][] states = {DISABLED, CHECKED, PRESSED, NONE};
        for (int i = 0; i < stateColors.length; i++) {
            assertEquals(Integer.toHexString(stateColors[i]), Integer.toHexString(list.getColorForState(states[i], 1)));
        }
    }

    @Test
    public void tintListsByDrawable() {
        Context c = themed(R.style.AppTheme);
        // Every enabled state shares one grey, and only disabled differs.
        assertColors(tints.getTintList(c, R.drawable.abc_edit_text_material), 0xFF9E9E9E, 0xFF616161, 0xFF616161, 0xFF616161);
        // The stateful thumb list gives disabled and default, the theme's accent the checked colour.
        assertColors(tints.getTintList(c, R.drawable.abc_switch_thumb_material), 0xFFBDBDBD, 0xFF3F51B5, 0xFFFAFAFA);
        // Under this theme the disabled thumb is the default colour F1F1F1 with alpha 0x42 instead
        // of 0xFF.
        assertColors(tints.getTintList(themed(R.style.AppTheme_PlainThumb), R.drawable.abc_switch_thumb_material), 0x42F1F1F1, 0xFF3F51B5, 0xFFF1F1F1);
        // Pressed is colorControlHighlight (#40000000) over the button colour.
        assertColors(tints.getTintList(c, R.drawable.abc_btn_default_mtrl_shape), 0x42D6D7D7, 0xFFD6D7D7, 0xFFA0A1A1, 0xFFD6D7D7);
        // Checked and default are transparent, so pressed shows only the highlight itself.
        assertColors(tints.getTintList(c, R.drawable.abc_btn_borderless_material), 0x42D6D7D7, 0, 0x40000000, 0);
        // The same highlight over the accent FF4081 scales each channel to about three quarters,
        // giving BF2F60.
        assertColors(tints.getTintList(c, R.drawable.abc_btn_colored_material), 0x42D6D7D7, 0xFFFF4081, 0xFFBF2F60, 0xFFFF4081);
        // Drawables given fewer colours leave their remaining states unchecked.
        assertColors(tints.getTintList(c, R.drawable.abc_seekbar_tick_mark_material), 0xFF757575, 0xFF757575);
        assertColors(tints.getTintList(c, R.drawable.abc_tab_indicator_material), 0xFFB0BEC5, 0xFF546E7A, 0xFF3949AB);
        assertColors(tints.getTintList(c, R.drawable.abc_btn_radio_material_anim), 0xFFCFD8DC, 0xFFE53935, 0xFF455A64);
        assertColors(tints.getTintList(c, R.drawable.abc_seekbar_thumb_material), 0xFFD7CCC8, 0xFFFB8C00);
        assertColors(tints.getTintList(c, R.drawable.abc_spinner_mtrl_am_alpha), 0xFFE0E0E0, 0xFF37474F, 0xFF8E24AA);
        // An id only in a table getTintList does not read gets no tint.
        assertNull(tints.getTintList(c, R.drawable.abc_textfield_search_default_mtrl_alpha));
    }

    @Test
    public void applyTintMutatesWithDefaultMode() {
        Context c = themed(R.style.AppTheme);
        Drawable d = c.getDrawable(R.drawable.abc_edit_text_material);
        // A null mode falls back to SRC_IN, which PorterDuffColorFilter equality checks here.
        CompositeHelper.applyTint(d, 0xFF00FF00, null);
        assertEquals(new PorterDuffColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_IN), d.getColorFilter());
        // A freshly loaded copy has no filter, so the tint did not reach the resource's shared
        // state.
        assertNull(c.getDrawable(R.drawable.abc_edit_text_material).getColorFilter());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ratingDrawableLayers() {
        Context c = themed(R.style.AppTheme);
        LayerDrawable d = CompositeHelper.createRatingDrawable(new DrawableSource(), c, android.R.dimen.app_icon_size);
        assertEquals(3, d.getNumberOfLayers());
        BitmapDrawable background = (BitmapDrawable) d.findDrawableByLayerId(android.R.id.background);
        BitmapDrawable half = (BitmapDrawable) d.findDrawableByLayerId(android.R.id.secondaryProgress);
        BitmapDrawable progress = (BitmapDrawable) d.findDrawableByLayerId(android.R.id.progress);
        Bitmap star = background.getBitmap();
        assertEquals(48, star.getWidth());
        // The progress layer reuses the background's star bitmap and repeats it horizontally,
        // while the background layer is not tiled.
        assertSame(star, progress.getBitmap());
        assertEquals(Shader.TileMode.REPEAT, progress.getTileModeX());
        assertNull(background.getTileModeX());
        assertEquals(0xFF2B5AD8, star.getPixel(24, 24));
        assertEquals(0xFF2B3ED8, half.getBitmap().getPixel(24, 24));
    }

    @Test
    public void materialCheckBoxTint() {
        MaterialCheckBox box = new MaterialCheckBox(themed(R.style.AppTheme), null);
        // Turning the theme colours on sets a button tint list, and turning them off clears it to
        // null.
        box.setUseMaterialThemeColors(true);
        assertColors(box.getButtonTintList(), 0xFF9E9E9E, 0xFF3F51B5, 0xFF757575, 0xFF757575);
        box.setUseMaterialThemeColors(false);
        assertNull(box.getButtonTintList());
    }
}
