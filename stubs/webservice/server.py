#!/usr/bin/env python3
"""Stand-in for the association's web service, which can't be reached from here.

Serves on 127.0.0.1 (port from the first argument, 8085 when none) the three endpoints that
services.AppConstants names, answering every POST from the documents and videos in data.json:
  getCategoryByAll  the documents of the posted "category" under "category_by_all", status "1";
                    status "0" and no documents when the category has none
  getPdf            every document under "pdf_data", status "1"
  getVideo          every video (Id, videoLink) under "video_data", status "1"
Only the last segment of the path counts, so every host's path in the app reaches it.
Run: python3 stubs/webservice/server.py [port]
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)


def reply(endpoint, form):
    if endpoint == "getCategoryByAll":
        documents = [d for d in DATA["documents"] if d["category"] == form.get("category")]
        return {"status": "1" if documents else "0", "category_by_all": documents}
    if endpoint == "getPdf":
        return {"status": "1", "pdf_data": DATA["documents"]}
    if endpoint == "getVideo":
        return {"status": "1", "video_data": DATA["videos"]}
    return None


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        form = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode("utf-8")).items()}
        body = reply(urlparse(self.path).path.rsplit("/", 1)[-1], form)
        if body is None:
            self.send_error(404)
            return
        data = json.dumps(body).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8085
    print(f"web service stand-in on http://127.0.0.1:{port}", flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
