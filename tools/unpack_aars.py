#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied into libs/target/aars.

classes.jar and libs/*.jar go into libs/target/classes (the class path of the app's module);
each res/ goes into libs/target/res/<artifact>, rewritten where Debian's aapt v1 rejects it;
libs/target/res/packages.txt lists each res folder with its R package, for aapt's -S and
--extra-packages.
"""
import io, os, re, sys, zipfile

target = sys.argv[1]
aars, classes, res = (os.path.join(target, d) for d in ("aars", "classes", "res"))
os.makedirs(classes, exist_ok=True)
os.makedirs(res, exist_ok=True)


def unzip_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or (name.startswith("META-INF/") and not name.endswith(".kotlin_module")):
                continue
            path = os.path.join(classes, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as out:
                out.write(jar.read(name))


def fix_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)

    def dedupe(match):
        seen, out = set(), []
        for line in match.group(0).split("\n"):
            attr = re.search(r'<attr\b[^>]*name="([^"]+)"[^>]*/>', line)
            if attr:
                if attr.group(1) in seen:
                    continue
                seen.add(attr.group(1))
            out.append(line)
        return "\n".join(out)

    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


packages = []
for aar in sorted(os.listdir(aars)):
    with zipfile.ZipFile(os.path.join(aars, aar)) as z:
        names = z.namelist()
        for name in names:
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                unzip_jar(z.read(name))
        entries = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if not entries:
            continue
        package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        folder = os.path.join(res, aar[:-4])
        for name in entries:
            data = z.read(name)
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                if "/values" in name:
                    text = fix_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            path = os.path.join(folder, name[4:])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as out:
                out.write(data)
        packages.append(f"{folder} {package}")

with open(os.path.join(res, "packages.txt"), "w") as out:
    out.write("\n".join(packages) + "\n")
