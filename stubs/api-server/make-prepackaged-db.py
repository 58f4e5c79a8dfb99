#!/usr/bin/env python3
# Stand-in for the app's backend (which can't be had): builds src/main/assets/MelvaZoDatabase, the
# pre-packaged database MelvaZoDatabase.createFromAsset("MelvaZoDatabase") copies on first open.
# Tables, columns and the identity hash are read from the app's MelvaZoDatabase_Impl (Room skips its
# schema check when room_master_table holds that hash); rows are the seed's cities, areas, makes
# and models, so the app's lists match what the server answers.
# Run from the repository root: python3 stubs/api-server/make-prepackaged-db.py
import json
import os
import re
import sqlite3

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
IMPL = os.path.join(ROOT, "src/main/java/com/melvazo/db/MelvaZoDatabase_Impl.java")
SEED = os.path.join(ROOT, "stubs/api-server/src/main/resources/seed.json")
OUT = os.path.join(ROOT, "src/main/assets/MelvaZoDatabase")

impl = open(IMPL, encoding="utf-8").read()
create_all = impl[impl.index("void createAllTables("):impl.index("void dropAllTables(")]
statements = [s.encode().decode("unicode_escape") for s in re.findall(r'_db\.execSQL\("((?:[^"\\]|\\.)*)"\)', create_all)]
seed = json.load(open(SEED, encoding="utf-8"))

if os.path.exists(OUT):
    os.remove(OUT)
db = sqlite3.connect(OUT)
for sql in statements:
    db.execute(sql)
db.execute("CREATE TABLE android_metadata (locale TEXT)")
db.execute("INSERT INTO android_metadata VALUES ('en_US')")

for c in seed["cities"]:
    db.execute("INSERT INTO cities (id, name, url_slug, rank) VALUES (?, ?, ?, ?)", (c["id"], c["name"], c["slug"], c["rank"]))
    for a in c["areas"]:
        db.execute("INSERT INTO city_areas (id, city_id, name, url_slug) VALUES (?, ?, ?, ?)", (a["id"], c["id"], a["name"], a["slug"]))

makes = {m["id"]: m for m in seed["makes"]}
popular = {n["modelId"] for n in seed["newCars"] if n.get("popular")}
for position, m in enumerate(m for m in seed["makes"] if m["type"] == "car"):
    for table in ("car_manufacturers", "car_manufacturers_active"):
        db.execute(f"INSERT INTO {table} (id, name, url_slug, position, is_published, carsure_enabled, manufacturer_name_ur)"
                   " VALUES (?, ?, ?, ?, 1, 0, ?)", (m["id"], m["name"], m["slug"], position + 1, m["name_ur"]))
        # The app's own updater puts an "All Models" row (id -1) under every make.
        columns = "published" if table == "car_manufacturers" else "is_published"
        db.execute(f"INSERT INTO {table.replace('manufacturers', 'models')} (id, name, m_id, is_active, url_slug, {columns}, position,"
                   " carsure_enabled, popular, name_ur, label) VALUES (-1, 'All Models', ?, 0, '', 1, -1, 0, 0, NULL, NULL)", (m["id"],))
for m in seed["makes"]:
    if m["type"] == "bike":
        db.execute("INSERT INTO bike_manufacturers (id, name, url_slug, manufacturer_name_ur) VALUES (?, ?, ?, ?)",
                   (m["id"], m["name"], m["slug"], m["name_ur"]))

for position, md in enumerate(seed["models"]):
    make = makes[md["makeId"]]
    label = make["name"] + " " + md["name"]
    if make["type"] == "car":
        for table, columns in (("car_models", "published"), ("car_models_active", "is_published")):
            db.execute(f"INSERT INTO {table} (id, name, m_id, is_active, url_slug, {columns}, position, carsure_enabled, popular, name_ur, label)"
                       " VALUES (?, ?, ?, 1, ?, 1, ?, 0, ?, ?, ?)",
                       (md["id"], md["name"], make["id"], md["slug"], position + 1, 1 if md["id"] in popular else 0, md["name_ur"], label))
    else:
        db.execute("INSERT INTO bike_models (id, m_id, name, url_slug, model_name_ur, rank, label) VALUES (?, ?, ?, ?, ?, ?, ?)",
                   (md["id"], make["id"], md["name"], md["slug"], md["name_ur"], position + 1, label))

db.execute("PRAGMA user_version = 1")
db.commit()
db.execute("VACUUM")
db.close()
print("wrote", OUT)
