// Stand-in for MPAndroidChart (com.github.mikephil.charting): a target line; the app only
// declares a field of this type.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
}
