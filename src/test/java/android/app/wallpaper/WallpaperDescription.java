/*
 * A fault of the host, not of the app: Robolectric 4.18.1's WallpaperManager shadow names this
 * class, which Android SDK 35 lacks, so WallpaperManager fails to load without it. It is empty.
 */
package android.app.wallpaper;

/**
 * Has no members; only its name needs to resolve when WallpaperManager loads in tests.
 */
public class WallpaperDescription {
}
