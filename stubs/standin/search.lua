-- Stand-in for the remote search script that LuaLoader downloads and LuaScriptRunner runs.
-- A template: standin.LocalServer puts its base url and its catalogue in place of the two
-- markers when it serves the script. Each function answers one JSON string.

local BASE_URL = "{{BASE_URL}}"
local SONGS = {
{{SONGS}}
}
local PAGE_SIZE = 3

-- escapes a string for a JSON string literal
local function esc(s)
    return (string.gsub(s, '[%c"\\]', function(c)
        return string.format("\\u%04x", string.byte(c))
    end))
end

-- a song matches when a word of the keyword occurs in its title or artist
local function matches(song, keyword)
    local text = string.lower(song.title .. " " .. song.artist)
    for word in string.gmatch(string.lower(keyword), "%S+") do
        if string.find(text, word, 1, true) then
            return true
        end
    end
    return false
end

local function page(keyword, number)
    local found = {}
    for _, song in ipairs(SONGS) do
        if matches(song, keyword) then
            found[#found + 1] = song
        end
    end
    local items = {}
    for i = (number - 1) * PAGE_SIZE + 1, math.min(number * PAGE_SIZE, #found) do
        local song = found[i]
        items[#items + 1] = string.format('{"id":"%s","title":"%s","artist":"%s","duration":%d,"thumbnail":""}',
            esc(song.id), esc(song.title), esc(song.artist), song.seconds)
    end
    local nextPage = ""
    if number * PAGE_SIZE < #found then
        nextPage = string.format('{"keyword":"%s","page":%d}', esc(keyword), number + 1)
    end
    return string.format('{"items":[%s],"nextPage":"%s"}', table.concat(items, ","), esc(nextPage))
end

function search(keyword)
    return page(keyword, 1)
end

-- jsonRequest is a nextPage token of an earlier answer
function getNextPage(baseUrl, jsonRequest)
    local request = getJsonDecodeLast(jsonRequest)
    return page(request.keyword, request.page)
end

function getAgainAllLinksIgnoreCache(videoID)
    for _, song in ipairs(SONGS) do
        if song.id == videoID then
            return string.format('{"links":[{"url":"%s","mimeType":"audio/wav"}]}',
                esc(BASE_URL .. "/lua/media/" .. song.id .. ".wav"))
        end
    end
    return '{"links":[]}'
end
