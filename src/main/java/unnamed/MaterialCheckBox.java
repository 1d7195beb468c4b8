/*
 * Checkbox that can tint its button from theme colors. When the flag is on, a ColorStateList is
 * built from the resolved activated, on-surface and surface colors, then cached in
 * materialTintList. setUseMaterialThemeColors applies or clears that tint. onAttachedToWindow
 * reapplies it when the flag is set but the button has no tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.atlaslmc.ergon.R;

public final class MaterialCheckBox extends BaseCheckBox {

  /**
   * Row i pairs with colors[i]: enabled+checked, enabled+unchecked, disabled+checked,
   * disabled+unchecked. A negative attribute means that state must be absent, and ColorStateList
   * uses the first row that matches.
   */
  public static final int[][] checkedStateSets =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  public ColorStateList materialTintList;
  public boolean useMaterialThemeColors;

  /**
   * Theme colors are resolved only on the first call; later calls return the cached list, so theme
   * changes after that are not picked up.
   */
  private ColorStateList getMaterialThemeColorsTintList() {
    if (materialTintList != null) {
      return materialTintList;
    }

    int colorControlActivated = ThemeColors.resolveColor(this, R.attr.colorControlActivated);
    int colorOnSurface = ThemeColors.resolveColor(this, R.attr.colorOnSurface);
    int colorSurface = ThemeColors.resolveColor(this, R.attr.colorSurface);
    // Each entry blends colorSurface with a second color: checked enabled uses
    // colorControlActivated at 1.0, unchecked enabled uses colorOnSurface at 0.54, and both
    // disabled rows use colorOnSurface at 0.38.
    int[] colors =
        new int[] {
          ThemeColors.blend(colorSurface, colorControlActivated, 1.0f),
          ThemeColors.blend(colorSurface, colorOnSurface, 0.54f),
          ThemeColors.blend(colorSurface, colorOnSurface, 0.38f),
          ThemeColors.blend(colorSurface, colorOnSurface, 0.38f),
        };

    materialTintList = new ColorStateList(checkedStateSets, colors);

    return materialTintList;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The null check keeps a button tint set elsewhere from being replaced on attach.
    if (useMaterialThemeColors && getButtonTintList() == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      setButtonTintList(getMaterialThemeColorsTintList());
    } else {
      // Passing null clears the tint, but materialTintList stays cached for a later true.
      setButtonTintList(null);
    }
  }

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
