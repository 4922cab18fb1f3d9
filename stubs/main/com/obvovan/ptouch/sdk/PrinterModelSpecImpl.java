// Stand-in for the maker's printer driver (com.obvovan.ptouch.sdk), which no registry serves: each
// model's static spec as JSON, with the print resolution (dots per inch) of the model's series.
package com.obvovan.ptouch.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class PrinterModelSpecImpl {

    public static String getPrintSpecStaticSpec(PrinterInfo.Model model) {
        int xdpi, ydpi;
        switch (model.name().substring(0, 2)) {
            case "PT": xdpi = 180; ydpi = 180; break;
            case "QL": xdpi = 300; ydpi = 600; break;
            case "MW": xdpi = 300; ydpi = 300; break;
            case "PJ": xdpi = 300; ydpi = 300; break;
            default: xdpi = 203; ydpi = 203; break; // RJ and TD
        }
        try {
            return new JSONObject().put("ModelSpecLegacyXdpi", xdpi).put("ModelSpecLegacyYdpi", ydpi).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
