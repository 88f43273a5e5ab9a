/*
 * Declared smallest first, so ordinal order matches size order.
 */
package unnamed;

/**
 * Units a file size is shown in, from bytes up to gigabytes.
 */
public enum FileSizeUnit {
    B,
    KB,
    MB,
    GB
}
