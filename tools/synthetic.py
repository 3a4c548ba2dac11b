#!/usr/bin/env python3
"""Writes the kotlinx.android.synthetic accessors that Kotlin's old Android extensions made.

For each layout, package kotlinx.android.synthetic.main.<layout> gets one extension property per
view id on Activity and Fragment, and kotlinx.android.synthetic.main.<layout>.view one on View.
usage: synthetic.py LAYOUT_DIR OUT_DIR
"""
import os, re, sys, xml.etree.ElementTree as ET

ANDROID = "{http://schemas.android.com/apk/res/android}"
VIEW_PACKAGE = {"View": "android.view", "ViewStub": "android.view", "SurfaceView": "android.view",
                "TextureView": "android.view", "WebView": "android.webkit"}
layouts, out = sys.argv[1:3]


def view_class(element):
    tag = element.get("class") if element.tag == "view" else element.tag
    if tag in ("include", "fragment", "merge", "requestFocus"):
        return "android.view.View"
    if "." in tag:
        return tag
    return VIEW_PACKAGE.get(tag, "android.widget") + "." + tag


for name in sorted(os.listdir(layouts)) if os.path.isdir(layouts) else []:
    if not name.endswith(".xml"):
        continue
    layout = name[:-4]
    views = {}
    for element in ET.parse(os.path.join(layouts, name)).iter():
        match = re.fullmatch(r"@\+?id/(\w+)", element.get(ANDROID + "id") or "")
        if match and match.group(1) not in views:
            views[match.group(1)] = view_class(element)
    receivers = {layout: ["android.app.Activity", "androidx.fragment.app.Fragment"],
                 layout + ".view": ["android.view.View"]}
    for package, types in receivers.items():
        lines = [f"package kotlinx.android.synthetic.main.{package}", "", "import com.belnovia.cubelite2.R", ""]
        for view_id, cls in views.items():
            for receiver in types:
                owner = "requireView()." if receiver.endswith("Fragment") else ""
                lines.append(f"val {receiver}.{view_id}: {cls}\n    get() = {owner}findViewById<{cls}>(R.id.{view_id})!!")
        folder = os.path.join(out, *f"kotlinx/android/synthetic/main/{package}".split("/"))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "Synthetic.kt"), "w") as f:
            f.write("\n".join(lines) + "\n")
