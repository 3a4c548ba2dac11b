#!/usr/bin/env python3
"""Runs Debian's aapt over the app's res and the libraries' res.

Writes R.java for com.belnovia.cubelite2 and for each library package (one id space), and the
resource APK that Robolectric loads in its binary resource mode.
usage: aapt.py MAIN_DIR LIBS_RES_DIR FRAMEWORK_APK R_OUT_DIR APK_OUT
"""
import os, subprocess, sys

main, libs, framework, r_out, apk = sys.argv[1:6]
folders, packages = [], []
for line in open(os.path.join(libs, "packages.txt")):
    if line.strip():
        folder, package = line.split()
        folders += ["-S", folder]
        if package not in packages:
            packages.append(package)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(main, "AndroidManifest.xml"), "-S", os.path.join(main, "res"), *folders,
           "-I", framework, "--extra-packages", ":".join(packages), "-J", r_out, "-F", apk]
sys.exit(subprocess.run(command).returncode)
