// Stand-in for the maker's printer driver (com.obvovan.ptouch.sdk), which no registry serves: the unit
// of a custom paper's sizes.
package com.obvovan.ptouch.sdk;

public enum Unit { Inch, Mm }
