#!/usr/bin/env python3
"""Keeps the pom's exclusion list at the sources that do not compile yet.

Run from the project's root: python3 build/exclusions.py [--reset]
It compiles (mvn compile) and moves every file the compilers report into the list, until the build
passes; with --reset it first empties the list, so files that compile now come back in.
"""
import os, re, subprocess, sys

POM = "pom.xml"
BEGIN, END = "<!-- EXCLUDED BEGIN -->", "<!-- EXCLUDED END -->"
INDENT = " " * 20
ERROR = re.compile(r"^\[ERROR\] (?:e: )?(?:file://)?/\S*?/included-src/([^:\[]+?\.(?:java|kt))")


def read_list():
    text = open(POM).read()
    body = text[text.index(BEGIN) + len(BEGIN):text.index(END)]
    return text, set(re.findall(r"<exclude>([^<]+)</exclude>", body))


def write_list(names):
    text, _ = read_list()
    head, tail = text[:text.index(BEGIN) + len(BEGIN)], text[text.index(END):]
    body = "".join(f"\n{INDENT}<exclude>{n}</exclude>" for n in sorted(names))
    open(POM, "w").write(head + body + "\n" + INDENT + tail)


def main():
    _, excluded = read_list()
    if "--reset" in sys.argv:
        excluded = {os.path.relpath(os.path.join(d, f), "src/main/java")
                    for d, _, fs in os.walk("src/main/java") for f in fs if re.search(r"\.\d+\.(java|kt)$", f)}
    while True:
        write_list(excluded)
        subprocess.run(["rm", "-rf", "target/included-src", "target/classes"])
        out = subprocess.run(["mvn", "-B", "-q", "-o", "compile"], capture_output=True, text=True).stdout
        failed = {m.group(1) for line in out.splitlines() if (m := ERROR.match(line))}
        failed = {f for f in failed if os.path.exists(os.path.join("src/main/java", f))}
        print(f"{len(excluded)} excluded, {len(failed)} more failing", flush=True)
        if not failed:
            if "BUILD FAILURE" in out or "[ERROR]" in out:
                print(out[-3000:])
                sys.exit(1)
            return
        excluded |= failed


if __name__ == "__main__":
    main()
